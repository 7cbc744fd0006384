/*
 * Runs the base onCreate, calls selectOffset with literal values, and then inflates the layout.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vpxoky8Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		selectOffset(-701238350, true, -1980077188, false);
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_vpxoky8);
	}

	/**
	 * Returns one fixed int; none of the four arguments is read.
	 */
	public static int selectOffset(int number, boolean flag, int otherNumber, boolean otherFlag) {
  return -1809900586;
 }
}
