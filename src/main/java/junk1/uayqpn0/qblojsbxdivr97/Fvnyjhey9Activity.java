/*
 * Sets this activity's layout, then calls getCartQuantity; the five cart helpers share no state
 * and each returns its own literal, so isCartEmpty and isCartLocked return true on every call
 * whatever the quantity helper returns.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fvnyjhey9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_fvnyjhey9);
		// Runs after setContentView; with no side effects, its position does not matter.
		getCartQuantity(false, 0.82070136F, -1432960232);
	}
	
	public static int getCartDiscount(boolean flag, float value) {
		return -2052091966;
	}

	public static int getCartQuantity(boolean flag, float value, int count) {
		return -651973310;
	}

	public static boolean isCartEmpty(boolean flag) {
		return true;
	}

	public static long computeCartTotal(double ratio, int count, float value, long id) {
		return -7955072539571417793L;
	}

	public static boolean isCartLocked(int count, boolean flag) {
		return true;
	}

}
