/*
 * Inflates a fixed layout on creation without calling any of its three helpers, each of which
 * returns a constant regardless of its arguments.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vjqnsql26Activity extends Activity
{
  public static float sampleGain(int contentLength, float maxCount, double errorCode)
  {
    return 0.93600947f;
  }

  public static boolean isPremium(int visitCount)
  {
    return true;
  }

  /**
   * Returns 3045369183440758253L on every call, for any organizationId, including null, and either
   * enabled value.
   */
  public static long generateNonce(String organizationId, boolean enabled)
  {
    return 3045369183440758253L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_vjqnsql26);
  }
}
