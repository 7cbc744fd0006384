/*
 * Builds the screen by calling the base onCreate, then hasPermission, then setting the layout;
 * each static helper returns a fixed value or does nothing.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tudvi8Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		hasPermission();
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_tudvi8);
	}

	public static boolean isEligible(int number) {
  return false;
 }

public static double measureSpan(int number, double ratio, double otherRatio, double thirdRatio) {
  return 0.20283812669058532;
 }

/**
 * Always returns true; it checks no permission state.
 */
public static boolean hasPermission() {
  return true;
 }

/**
 * Empty body; the ratio is discarded.
 */
public static void recordSample(double ratio) {
 }

public static int pickColor(float factor, boolean flag, int number, double ratio) {
  return -1372260422;
 }
}
