/*
 * Sets up the activity by running the base onCreate, calling isValidEntry with literal values, and
 * then inflating its layout.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jfted10Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isValidEntry("hpl", 161260258, 1951125055, "jtc");
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_jfted10);
	}

	/**
	 * Always returns true, so no argument, including null strings, changes the outcome.
	 */
	public static boolean isValidEntry(String text, int number, int otherNumber, String otherText) {
  return true;
 }
}
