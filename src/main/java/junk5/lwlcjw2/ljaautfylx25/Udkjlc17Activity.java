/*
 * Inflates a fixed layout on creation, and measureDistance is not called there and returns a fixed
 * double regardless of its arguments.
 */
package junk5.lwlcjw2.ljaautfylx25;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Udkjlc17Activity extends Activity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lwlcjw2_ljaautfylx25_activity_udkjlc17);

	}


	public static double measureDistance(int level, String owner, String label) {
		return 0.10803294286265308;
	}

}
