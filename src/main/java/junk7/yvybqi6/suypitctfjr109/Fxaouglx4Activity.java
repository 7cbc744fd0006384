/*
 * Inflates this activity's layout first and then calls nextToken. Both helpers return fixed
 * constants and take no input.
 */
package junk7.yvybqi6.suypitctfjr109;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fxaouglx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_yvybqi6_suypitctfjr109_activity_fxaouglx4);
		nextToken();
	}

	public static long nextToken() {
		return -3374025487465462438L;
	}
	public static int maxItems() {
		return 151000216;
	}
}
