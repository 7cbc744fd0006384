/*
 * Inflates its layout on creation after calling formatEventDate, which returns a fixed string for
 * any count, value or text; resetCalendarView has an empty body.
 */
package junk1.uayqpn0.qblojsbxdivr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Axoyic6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatEventDate(-406188031, 0.24602497F, "vddi");
		setContentView(R.layout.junk1_uayqpn0_qblojsbxdivr97_activity_axoyic6);
	}
	
	public static void resetCalendarView(double ratio, double ratio1) {}

	public static String formatEventDate(int count, float value, String text) {
		return "jmmclfqldd";
	}

}
