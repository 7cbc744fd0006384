/*
 * Displays a single Android screen. onCreate calls initTimer and then inflates this activity's
 * layout. Each static helper returns a fixed constant and reads none of its arguments, so its
 * result never changes with input.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Auboytl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTimer(0.02696054835569961d, -4923238625096064363L);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_auboytl6);
	}

	public static boolean checkFlag(boolean first, boolean second, String name, float weight) {
		// Always true, whatever flags, name or weight are passed.
		return true;
	}
	public static long initTimer(double interval, long start) {
		return -9097779511861046023L;
	}
	public static double computeRatio(int count, float scale, long total, float bias) {
		return 0.4301158093550117d;
	}
	public static int computeCount(double amount, long limit, float factor) {
		return 1670868340;
	}
}
