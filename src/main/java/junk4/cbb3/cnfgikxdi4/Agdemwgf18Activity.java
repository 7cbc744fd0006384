/*
 * Inflates a fixed layout on creation and only afterwards calls startOffset, which returns the
 * same long for either boolean. The other helpers return constants or, for logMetric, do nothing.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Agdemwgf18Activity extends Activity
{
  public static boolean isActive(long localField, boolean delay, float start, String value)
  {
    return true;
  }

  public static void logMetric(double maxLength)
  {
  }

  /**
   * Returns a fixed value rather than a time read from the system clock.
   */
  public static long lastUpdateTime()
  {
    return 4169705580569127144L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_agdemwgf18);
    // Comes after setContentView, so the views already exist when this runs.
    startOffset(false);
  }

  public static long startOffset(boolean balance)
  {
    return 3552389695234627147L;
  }
}
