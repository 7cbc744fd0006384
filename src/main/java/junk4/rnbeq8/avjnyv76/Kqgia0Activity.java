/*
 * Runs the base onCreate, calls buildKey with a literal flag and long, and then inflates the
 * layout.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kqgia0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		buildKey(true, 2058512168013831853L);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_kqgia0);
	}

	/**
	 * Returns one fixed string; neither argument affects it.
	 */
	public static String buildKey(boolean flag, long value) {
  return "lduiyspri";
 }
}
