/*
 * Calls isInRange with two constants and then inflates a fixed layout. Each of the three helpers
 * returns a constant.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bvmju2Activity extends Activity
{
  public static String labelFor(float base)
  {
    return "kenli";
  }

  /**
   * Returns true even when timeoutMs exceeds max, as in the call from onCreate, where 0.97 is
   * above 0.65.
   */
  public static boolean isInRange(double timeoutMs, double max)
  {
    return true;
  }

  public static boolean isSaturated(double level, int delta, float offset)
  {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    isInRange(0.9748718874498695d, 0.6512395213768977d);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_bvmju2);
  }
}
