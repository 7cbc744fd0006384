/*
 * Runs the base onCreate, calls applyOffset with a literal float, and then inflates the layout.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uyuxxqus1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyOffset(0.056990862F);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_uyuxxqus1);
	}

	public static void applyOffset(float factor) {
 }

/**
 * Always returns false, for any pair of ratios.
 */
public static boolean isWithin(double ratio, double otherRatio) {
  return false;
 }
}
