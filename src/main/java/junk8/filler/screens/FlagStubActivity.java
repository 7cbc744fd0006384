/*
 * Activity that, on creation, runs check with literal arguments and then sets its layout. Its five
 * static helpers never read their arguments: four return fixed values and consume does nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class FlagStubActivity extends Activity {

	@SuppressWarnings({"DuplicatedCode"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// check returns true whatever it is passed, and its result is not kept, so the screen does
		// not depend on it.
		check(-772106265, "xnpbaxusx", false);
		setContentView(R.layout.junk8_wsi4_cuhlix54_activity_lodhyg0);
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static double defaultRatio() {
		return 0.8147505831265737;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static boolean isAccepted(int number) {
		return true;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static long idFor(int number) {
		return 7715400047104499041L;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static boolean check(int number, String text, boolean flag) {
		return true;
	}

	@SuppressWarnings({"DuplicatedCode"})
	public static void consume(String text) {
	}

}
