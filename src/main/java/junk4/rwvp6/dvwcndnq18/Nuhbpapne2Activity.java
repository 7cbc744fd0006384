/*
 * Calls the base onCreate and sets the layout before calling scaleValue; the static helpers return
 * fixed values or have empty bodies.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nuhbpapne2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_nuhbpapne2);
		scaleValue(0.9683045F);
	}

	public static void trackDelta(long value, int number, long otherValue) {
 }

public static double scaleValue(float factor) {
  return 0.4112685049744996;
 }

/**
 * Always returns true; the text is never matched against anything.
 */
public static boolean matchesPattern(String text, double ratio, int number) {
  return true;
 }

public static void updateFlags(boolean flag, boolean otherFlag) {
 }

public static int countRetries() {
  return -861691742;
 }
}
