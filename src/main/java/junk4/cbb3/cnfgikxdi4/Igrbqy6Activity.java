/*
 * Inflates a fixed layout on creation and then calls checkThreshold with constant arguments. For
 * any input, checkThreshold returns true, and codeLimit and countItems return fixed negative ints.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Igrbqy6Activity extends Activity
{
  public static boolean checkThreshold(float cartId, boolean delta, double target, boolean value)
  {
    return true;
  }

  public static int codeLimit()
  {
    return -2127062763;
  }

  /**
   * A null idx is accepted, since no parameter is read.
   */
  public static int countItems(double days, float col, String idx, float period)
  {
    return -2101507371;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_igrbqy6);
    checkThreshold(0.97563833f, true, 0.8355295573252807d, false);
  }
}
