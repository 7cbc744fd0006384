/*
 * Displays one fixed layout when created, after a call to prepareState, which has an empty body.
 * The other static methods return constants that do not depend on their parameters.
 */
package junk6.lefgtk4.eharrpgasv5;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Smejxs0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Smejxs0Activity.prepareState(true, true);
		setContentView(R.layout.junk6_lefgtk4_eharrpgasv5_activity_smejxs0);
	}

	public static String label() {
		return "jcfikneh";
	}

	public static int lookupCode(String tag, boolean enabled, int index, boolean flag) {
		return 1434226884;
	}

	public static void prepareState(boolean enabled, boolean flag) {
	}
}
