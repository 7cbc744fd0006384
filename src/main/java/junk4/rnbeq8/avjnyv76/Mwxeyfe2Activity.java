/*
 * Sets up the activity through the base onCreate, a toLongCode call and the layout; each static
 * helper returns a constant and none share state.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mwxeyfe2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		toLongCode(-1269746254);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_mwxeyfe2);
	}

	/**
	 * Returns the same long for every int input.
	 */
	public static long toLongCode(int number) {
  return 2183995507873631736L;
 }

public static float scoreFlag(boolean flag) {
  return 0.51699746F;
 }

public static int bucketOf(int number) {
  return 1727697793;
 }

public static float baseRatio() {
  return 0.24376851F;
 }

/**
 * Reads none of its arguments, so null strings are accepted.
 */
public static int combineCodes(long value, String text, String otherText, boolean flag) {
  return -2002613200;
 }
}
