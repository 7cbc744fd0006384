/*
 * Creates the screen by calling the base onCreate, then mixSeed, then inflating one layout
 * resource.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bosrbmt5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mixSeed(320985146, 8609104987437584184L, 19901435, 2058327626);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_bosrbmt5);
	}

	/**
	 * Ignores every argument and returns the same integer on each call.
	 */
	public static int mixSeed(int number, long value, int otherNumber, int thirdNumber) {
  return 1947216106;
 }
}
