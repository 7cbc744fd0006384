/*
 * Sets a fixed layout on creation and then calls isOverlapping with two constants. Every static
 * helper returns a fixed value that does not depend on its arguments.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Clfhsguc27Activity extends Activity
{
  public static long deriveDelay(float endTime, int chunkSize, long localField)
  {
    return 3590566169280115275L;
  }

  public static int maxRetries()
  {
    return -1627964748;
  }

  public static float baseAlpha()
  {
    return 0.83089936f;
  }

  /**
   * Returns false for any pair, so 0.1317504f and 0.24068755f from onCreate also give false.
   */
  public static boolean isOverlapping(float sizeInKb, float delta)
  {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_clfhsguc27);
    isOverlapping(0.1317504f, 0.24068755f);
  }
}
