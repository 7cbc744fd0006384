/*
 * Inflates a fixed layout on creation and then passes two constant values to recordEvent, whose
 * body is empty. The remaining static helpers return fixed values whatever their inputs.
 */
package junk3.yuie7.ksilvcyeauxfex103;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Axxivsee0Activity extends Activity
{
  public static float computeRatio(String pattern, long offset, float durationMs)
  {
    return 0.39998996f;
  }

  public static String formatLabel(float scale)
  {
    return "osjilplr";
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_yuie7_ksilvcyeauxfex103_activity_axxivsee0);
    recordEvent(5207522802689382764L, 0.28719676f);
  }

  /**
   * The body is empty, so no state changes for any current or capacity value.
   */
  public static void recordEvent(long current, float capacity)
  {
  }

  public static String measureOffset(float value, float timeoutMs)
  {
    return "bgruoka";
  }
}
