/*
 * Calls spanTicks with four constants and then inflates a fixed layout. storeRecord has an empty
 * body, and the other three helpers return constants chosen without reading any parameter.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kuihtfbx7Activity extends Activity
{
  /**
   * Stores nothing; because the body is empty, a null code or type causes no error.
   */
  public static void storeRecord(float count, long path, String code, String type)
  {
  }

  public static int selectMode(float delay, boolean endHour, int min, boolean used)
  {
    return -1673122668;
  }

  public static long spanTicks(float bound, int fg, float metric, float bound2)
  {
    return 3443698642694168905L;
  }

  public static double ratioDefault()
  {
    return 0.20903600247871856d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    spanTicks(0.6339305f, 946008042, 0.14038134f, 0.21562582f);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_kuihtfbx7);
  }
}
