/*
 * Initialises the activity by calling the base onCreate, then resetState, then setting the layout;
 * the helper methods are static and keep no state.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lixrd9Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		resetState(-2397362306592358516L, false, true);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_lixrd9);
	}

	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void resetState(long value, boolean flag, boolean otherFlag) {
 }

public static long computeDelay(long value, double ratio) {
  return -1146326442156690664L;
 }

public static int lookupIndex(long value, String text, boolean flag) {
  return 1512938623;
 }

/**
 * Returns a constant int without reading text, so null gives the same result.
 */
public static int hashName(String text) {
  return -688984156;
 }
}
