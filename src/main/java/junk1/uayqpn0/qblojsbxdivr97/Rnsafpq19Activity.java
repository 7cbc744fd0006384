/*
 * Inflates its layout in onCreate after calling isPrinterOnline, which returns false for any text,
 * so the boolean is fixed.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rnsafpq19Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPrinterOnline("arf");
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_rnsafpq19);
	}
	
	public static boolean isPrinterOnline(String text) {
		return false;
	}

}
