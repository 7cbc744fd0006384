/*
 * Sets up the screen with the base onCreate, a fieldRatio call and the layout; the static helpers
 * return constants or do nothing, keeping no shared state.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gbuuhyqq6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		fieldRatio("woblvn", 0.27139384F, 0.793996F);
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_gbuuhyqq6);
	}

	public static long nextToken(int number, float factor, String text) {
  return -4172472573356593558L;
 }

public static boolean isOnline() {
  return false;
 }

public static long shiftStamp(long value) {
  return 2552383057360785171L;
 }

/**
 * Returns one fixed float; the text may be null since it is never read.
 */
public static float fieldRatio(String text, float factor, float otherFactor) {
  return 0.646926F;
 }

public static void notifyChange(double ratio) {
 }
}
