/*
 * Sets a fixed layout on creation after calling fetchName, whose constant string result is
 * ignored. isSettled returns true for every rate, scale, readable and limit.
 */
package junk6.mss1.wqwgkxgwrhnjds60;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sbntdgneg9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sbntdgneg9Activity.fetchName();
		setContentView(R.layout.junk6_mss1_wqwgkxgwrhnjds60_activity_sbntdgneg9);
	}

	public static String fetchName() {
		return "xjm";
	}

	public static boolean isSettled(double rate, float scale, long readable, long limit) {
		return true;
	}
}
