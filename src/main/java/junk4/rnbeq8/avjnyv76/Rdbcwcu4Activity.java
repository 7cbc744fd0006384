/*
 * Starts the activity by running the base onCreate, calling checkFlags, then inflating the layout;
 * the static helpers keep no state.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rdbcwcu4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		checkFlags(1692073149, -6222956106675701648L, true);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_rdbcwcu4);
	}

	/**
	 * Always returns false, regardless of the number, value or flag passed.
	 */
	public static boolean checkFlags(int number, long value, boolean flag) {
  return false;
 }

public static boolean isDisabled() {
  return false;
 }

public static double weighTotal(boolean flag, float factor, long value, double ratio) {
  return 0.3342309172977024;
 }
}
