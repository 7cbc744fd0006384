/*
 * Shows one screen: onCreate calls thumbScale, which returns a constant float, before inflating
 * the layout. pictureCaption returns a fixed string and isFavorite returns false, whatever
 * arguments either receives.
 */
package junk8.uwb5.pibxhvv22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Talwb0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thumbScale(0.56716377F, "jdngjbr", 0.3307427231446395);
		setContentView(R.layout.junk8_uwb5_pibxhvv22_activity_talwb0);
	}

	public static String pictureCaption(long paramLong, boolean paramBoolean) {
		return "bbuirghtw";
	}

	public static boolean isFavorite(double paramDouble, String paramString, boolean paramBoolean) {
		return false;
	}

	public static float thumbScale(float paramFloat, String paramString, double paramDouble) {
		return 0.7010423F;
	}
}
