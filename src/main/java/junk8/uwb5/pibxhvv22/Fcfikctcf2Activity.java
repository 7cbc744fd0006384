/*
 * Shows one screen: onCreate calls countItems, which returns a fixed int for any flag, long and
 * float, then inflates its layout. ticketNumber returns a constant and clearCart does nothing.
 */
package junk8.uwb5.pibxhvv22;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fcfikctcf2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(true, 8849116369263414787L, 0.68927515F);
		setContentView(R.layout.junk8_uwb5_pibxhvv22_activity_fcfikctcf2);
	}

	public static long ticketNumber() {
		return -2599643039010969482L;
	}

	public static void clearCart() {
		
	}

	public static int countItems(boolean paramBoolean, long paramLong, float paramFloat) {
		return -118404043;
	}
}
