/*
 * Passes constant values to flushQueue, whose body is empty, and then inflates a fixed layout.
 * computeGain and buildCode return fixed values whatever their inputs and are not called from
 * onCreate.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gtxdhxb10Activity extends Activity
{
  public static double computeGain(boolean segmentHash, int field, int result, long temp)
  {
    return 0.17266946486241397d;
  }

  public static String buildCode(double errorCode, long counts, long minute, float delta)
  {
    return "elvf";
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    flushQueue(1607004187, true, true, "med");
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_gtxdhxb10);
  }

  /**
   * Empty body: nothing is flushed or stored for any userId, flag pair or info string.
   */
  public static void flushQueue(int userId, boolean durationSeconds, boolean flag, String info)
  {
  }
}
