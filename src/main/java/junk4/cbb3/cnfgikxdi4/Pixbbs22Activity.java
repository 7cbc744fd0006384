/*
 * On creation, calls pickLimit with two constants and then inflates a fixed layout. adjustLayout
 * has an empty body, while the other four helpers return fixed values that do not depend on input.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pixbbs22Activity extends Activity
{
  public static float measureWidth(String format, boolean altitude, String payload, String digest)
  {
    return 0.42886454f;
  }

  public static int pickLimit(float temp, double tagCount)
  {
    return -1338248888;
  }

  /**
   * Changes no layout or state, since its body is empty.
   */
  public static void adjustLayout(double thresholdDays, float accuracyMeters)
  {
  }

  public static int maxSlots()
  {
    return 1518416774;
  }

  public static boolean isEnabled()
  {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Runs before setContentView; pickLimit returns -1338248888 for these and any other arguments.
    pickLimit(0.95914316f, 0.33729711128885764d);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_pixbbs22);
  }
}
