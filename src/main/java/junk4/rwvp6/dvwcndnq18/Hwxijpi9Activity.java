/*
 * Runs the base onCreate, calls isAllowed with literal arguments, and then inflates the layout;
 * the helpers return constants.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hwxijpi9Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isAllowed(false, 2153823052570178139L, -6329193708983394759L);
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_hwxijpi9);
	}

	/**
	 * Always returns true whatever flag and values are passed.
	 */
	public static boolean isAllowed(boolean flag, long value, long otherValue) {
  return true;
 }

public static int priorityOf(float factor, long value) {
  return -1390862418;
 }

public static float toScale(double ratio) {
  return 0.8383555F;
 }
}
