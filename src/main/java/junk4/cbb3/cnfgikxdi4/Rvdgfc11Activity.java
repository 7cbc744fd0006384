/*
 * Calls zoneName and then inflates a fixed layout on creation. Every helper returns a constant
 * regardless of input: the string helpers give fixed text, isRunning gives false and offsetMinutes
 * a fixed negative int.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rvdgfc11Activity extends Activity
{
  public static boolean isRunning()
  {
    return false;
  }

  public static String formatTime(double encoding)
  {
    return "obs";
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    zoneName();
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_rvdgfc11);
  }

  public static String unitName(long scaleResultToCurrency)
  {
    return "yqwom";
  }

  public static String zoneName()
  {
    return "tqjfflo";
  }

  /**
   * A null effectiveAt is accepted, since neither parameter is read.
   */
  public static int offsetMinutes(int offset, String effectiveAt)
  {
    return -274567074;
  }
}
