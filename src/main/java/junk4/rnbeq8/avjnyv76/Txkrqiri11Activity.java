/*
 * Sets up the activity with the base onCreate, a scoreEntry call and the layout; the five static
 * helpers each return a constant and share no state.
 */
package junk4.rnbeq8.avjnyv76;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Txkrqiri11Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		scoreEntry("dvkhpaal", -5751412945476395422L, 0.2285977F, 0.79408705F);
		setContentView(R.layout.junk4_rnbeq8_avjnyv76_activity_txkrqiri11);
	}

	public static boolean isActive() {
  return true;
 }

/**
 * Returns the same int for any text, value and factors, so a null text is accepted.
 */
public static int scoreEntry(String text, long value, float factor, float otherFactor) {
  return -1250922264;
 }

public static int rankValue(float factor, double ratio, double otherRatio, boolean flag) {
  return -1024550431;
 }

public static float gainFactor(int number, boolean flag) {
  return 0.19896871F;
 }

public static double baseWeight() {
  return 0.35384365588256694;
 }
}
