/*
 * Inflates a fixed layout on creation and calls none of its five static helpers from there. Each
 * helper returns a constant of its declared type, so hashPair, for instance, yields
 * -7248694663300355634L for any query and strings.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uofcw4Activity extends Activity
{
  public static int countEntries(double weight, double spanSeconds, String current, double interval)
  {
    return 1998175058;
  }

  public static double scoreWeight(double maxSize, float gain, boolean userInfo)
  {
    return 0.6762459569341188d;
  }

  /**
   * Returns false for every pair of doubles.
   */
  public static boolean isValidPair(double thresholdDays, double size)
  {
    return false;
  }

  /**
   * Returns the fixed long -8857327642173249860L, not defaultValue, for any userGroup.
   */
  public static long pickOffset(boolean userGroup, long defaultValue)
  {
    return -8857327642173249860L;
  }

  public static long hashPair(long query, String errorCode, String docId)
  {
    return -7248694663300355634L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_uofcw4);
  }
}
