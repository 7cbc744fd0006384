/*
 * Calls estimateWeight with constant arguments and then inflates the activity's layout. Each
 * static helper either returns a constant or, for clearCache, does nothing, so no result depends
 * on an argument and the helpers share no state.
 */
package junk3.yuie7.ksilvcyeauxfex103;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mftlkffr3Activity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Comes before setContentView; estimateWeight returns 0.6459905f for any input, so the order
    // does not change the result.
    estimateWeight(-1864147283344307535L, 0.946191f, 0.42813659945775595d, false);
    setContentView(R.layout.junk3_yuie7_ksilvcyeauxfex103_activity_mftlkffr3);
  }

  public static float scoreInput(long minutes, int size, String message, double retryCount)
  {
    return 0.17010224f;
  }

  public static float estimateWeight(long seed, float timestamps, double tags, boolean flag)
  {
    return 0.6459905f;
  }

  public static String joinTerms(String errorCode, String value)
  {
    return "orrth";
  }

  /**
   * Gives the same negative long on every call; it does not read the clock.
   */
  public static long defaultTimestamp()
  {
    return -8454947209555772908L;
  }

  public static void clearCache()
  {
  }
}
