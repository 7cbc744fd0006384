/*
 * Creates the activity by calling the base onCreate, then composeTitle, then setting the layout.
 */
package junk4.rwvp6.dvwcndnq18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Njeiqavhi0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		composeTitle(0.3762192F, 0.5172969311742097);
		setContentView(R.layout.junk4_rwvp6_dvwcndnq18_activity_njeiqavhi0);
	}

	/**
	 * Returns one fixed string for any factor and ratio.
	 */
	public static String composeTitle(float factor, double ratio) {
  return "vnion";
 }
}
