/*
 * Starts the activity with the base onCreate, calls sumTotal, then sets the layout; the other
 * static methods return fixed values and share no state.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Klxtat7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sumTotal(true, 0.3594768174341312, false);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_klxtat7);
	}

	/**
	 * Takes no input and returns one constant rate.
	 */
	public static double readRate() {
  return 0.4998303693899402;
 }

public static int countItems(long value, int number, long otherValue) {
  return 2105340552;
 }

public static String formatLabel(double ratio, String text, long value) {
  return "vjyqq";
 }

/**
 * Returns the same long for any combination of flags and ratio.
 */
public static long sumTotal(boolean flag, double ratio, boolean otherFlag) {
  return 2435173426713032984L;
 }
}
