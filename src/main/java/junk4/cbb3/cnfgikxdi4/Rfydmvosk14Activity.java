/*
 * Calls computeLevel with constant arguments and then inflates a fixed layout. computeLevel,
 * baseRate and formatPeriod return fixed values, and resetTimer does nothing, so the class keeps
 * no timer or shared state.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rfydmvosk14Activity extends Activity
{
  /**
   * Returns 0.71581143f for any score, flag and thread count.
   */
  public static float computeLevel(long score, boolean allowed, int threadCount)
  {
    return 0.71581143f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    computeLevel(5283356207758608959L, true, 658068804);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_rfydmvosk14);
  }

  public static double baseRate()
  {
    return 0.3709805689132125d;
  }

  public static void resetTimer()
  {
  }

  public static String formatPeriod(long maxCount, int count)
  {
    return "rrdhjv";
  }
}
