/*
 * Inflates a fixed layout, then calls resetState, whose body is empty, so nothing changes after
 * the view is set.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Crvppikpu13Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_crvppikpu13);
		resetState();

	}


	public static void resetState() {
	}

}
