/*
 * Shows one fixed layout when the activity is created. Its three static helpers each return a
 * constant that does not depend on any argument, and onCreate calls none of them.
 */
package junk3.yuie7.ksilvcyeauxfex103;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ajvjvwxna4Activity extends Activity
{
  /**
   * Returns true for every amount, including zero and negative values.
   */
  public static boolean isReady(int amount)
  {
    return true;
  }

  public static String buildToken(String seed, long labels, float delta)
  {
    return "yjalymhm";
  }

  public static boolean evaluateCondition(boolean ratio, double salt, String timeoutMs, boolean isEnabled)
  {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Comes after super.onCreate, which Android requires to run first in this callback.
    setContentView(R.layout.junk3_yuie7_ksilvcyeauxfex103_activity_ajvjvwxna4);
  }
}
