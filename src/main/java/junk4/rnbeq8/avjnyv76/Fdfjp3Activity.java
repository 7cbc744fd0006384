/*
 * Builds the activity's screen: the base onCreate runs first, then scaleRatio, then the layout is
 * set.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fdfjp3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		scaleRatio(-880143546977497233L, 0.27484924F, -1939229895, true);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_fdfjp3);
	}

	/**
	 * Returns one fixed double whatever the arguments are.
	 */
	public static double scaleRatio(long value, float factor, int number, boolean flag) {
  return 0.5699922363282041;
 }

/**
 * Returns a constant float; text is never read, so null gives the same result.
 */
public static float parseWeight(String text) {
  return 0.8369405F;
 }
}
