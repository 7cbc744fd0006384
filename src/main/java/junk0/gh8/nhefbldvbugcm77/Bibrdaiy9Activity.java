/*
 * Shows a fixed layout, then calls the long helper and ignores what it returns. The string, label
 * and long helpers return constants regardless of arguments, and the setup method has an empty
 * body.
 */
package junk0.gh8.nhefbldvbugcm77;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bibrdaiy9Activity extends Activity {
	public static String computeString(boolean newValue, float newValue1) {
		return "ttsjce";
	}
	public static String computeLabel(boolean newValue, double newValue1) {
		return "muw";
	}
	public static long computeLong(double newValue) {
		return 7408540593276539959L;
	}
	public static void prepareSetup(boolean newValue, boolean newValue1, float newValue2) {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gh8_nhefbldvbugcm77_activity_bibrdaiy9);
		computeLong(0.7494335155766425d);
	}
}
