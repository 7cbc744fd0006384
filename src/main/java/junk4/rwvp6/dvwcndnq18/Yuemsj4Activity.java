/*
 * Calls the base onCreate, then minRetries, then sets the layout.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yuemsj4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		minRetries();
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_yuemsj4);
	}

	/**
	 * Returns a constant negative int and takes no input.
	 */
	public static int maxRetries() {
  return -221890824;
 }

/**
 * Returns a fixed negative int.
 */
public static int minRetries() {
  return -59027111;
 }
}
