/*
 * Starts the activity with the base onCreate, a computeSpan call and the layout; the five static
 * helpers return constants or do nothing and share no state.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Npfuc5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeSpan(1075705048, 0.3708899876538698, false, false);
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_npfuc5);
	}

	public static long parseStamp(String text) {
  return 6683968351966729445L;
 }

/**
 * Returns the same negative long regardless of its four arguments.
 */
public static long computeSpan(int number, double ratio, boolean flag, boolean otherFlag) {
  return -8783779635173459804L;
 }

public static void logEvent(boolean flag, double ratio) {
 }

public static boolean isThreshold(double ratio, int number) {
  return true;
 }

public static float readRatio(String text) {
  return 0.66118103F;
 }
}
