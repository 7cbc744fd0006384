/*
 * Builds the screen via the base onCreate, a toDuration call and the layout; the static helpers
 * return constants or do nothing.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Taupvq3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		toDuration(0.6390280663822347);
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_taupvq3);
	}

	/**
	 * Empty body; neither argument is stored.
	 */
	public static void resetCounter(boolean flag, int number) {
 }

public static int computeLevel(double ratio, float factor, int number) {
  return 1679583105;
 }

public static float measureFactor(int number, String text, long value, String otherText) {
  return 0.8571058F;
 }

/**
 * Returns the same negative long for any ratio.
 */
public static long toDuration(double ratio) {
  return -6981886536919377587L;
 }
}
