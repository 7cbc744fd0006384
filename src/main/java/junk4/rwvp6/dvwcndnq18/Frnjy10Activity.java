/*
 * Prepares the activity through the base onCreate, a toggleVisible call and the layout;
 * toggleVisible runs before any view exists and changes nothing.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Frnjy10Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		toggleVisible(false);
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_frnjy10);
	}

	public static long sampleTicks(float factor, boolean flag, int number, double ratio) {
  return 6285008772749118758L;
 }

public static float averageLevel(int number, int otherNumber, int thirdNumber) {
  return 0.5382788F;
 }

/**
 * Returns a fixed negative int; the two bounds are not compared or applied.
 */
public static int clampRange(int number, int otherNumber) {
  return -317666604;
 }

public static void toggleVisible(boolean flag) {
 }
}
