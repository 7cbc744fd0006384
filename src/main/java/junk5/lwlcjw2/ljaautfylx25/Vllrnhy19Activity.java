/*
 * Inflates a fixed layout after calling buildLabel, whose fixed string result is dropped, while
 * isExpired reports false for every elapsed value.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vllrnhy19Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.41792428f,2474178266841941374L);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_vllrnhy19);

	}


	public static String buildLabel(float frequency, long stamp) {
		return "cxegrgixe";
	}


	public static boolean isExpired(double elapsed) {
		return false;
	}

}
