/*
 * Sets up the activity by running the base onCreate, calling selectIndex with literal values, and
 * then inflating its layout.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qdbbjg1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		selectIndex(0.8779306528729152, 0.40000778F, "vebuftia");
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_qdbbjg1);
	}

	public static String labelFor(int number) {
  return "gpuqdyrk";
 }

public static void showHint(int number, double ratio) {
 }

/**
 * Returns one constant int; the text may be null as it is not read.
 */
public static int selectIndex(double ratio, float factor, String text) {
  return -175551428;
 }

public static int mapLevel(float factor) {
  return 1820390787;
 }
}
