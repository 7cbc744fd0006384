/*
 * Creates the screen in three steps: base onCreate, a call to describeValue, then the layout.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Muajfhauk13Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		describeValue(449176080356575101L, 0.5947448344173214);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_muajfhauk13);
	}

	/**
	 * Returns one fixed string for every value and ratio.
	 */
	public static String describeValue(long value, double ratio) {
  return "xolxmrrcw";
 }
}
