/*
 * Sets a fixed layout after onCreate calls the flag check, which returns true for any arguments
 * and whose result is not kept. The reset method has an empty body.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Koniahrry15Activity extends Activity {
	public static boolean checkFlag(int newValue, boolean newValue1, long newValue2, int newValue3) {
		return true;
	}
	public static void prepareReset() {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(471319681, true, -347966458482125058L, 2013010537);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_koniahrry15);
	}
}
