/*
 * Creates the screen by calling the base onCreate, then pickCount, then setting the layout; the
 * other static helpers return constants or do nothing.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vlemgy12Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		pickCount(true);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_vlemgy12);
	}

	public static double deriveRate(double ratio) {
  return 0.6355706795488982;
 }

public static float defaultScale() {
  return 0.27718914F;
 }

public static long toTimestamp(float factor) {
  return 2301703415902042682L;
 }

/**
 * Returns the same negative int whether the flag is true or false.
 */
public static int pickCount(boolean flag) {
  return -892025495;
 }

public static void applyOptions(boolean flag, boolean otherFlag, boolean thirdFlag, int number) {
 }
}
