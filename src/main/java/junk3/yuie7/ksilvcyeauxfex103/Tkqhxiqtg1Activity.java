/*
 * On creation, calls calcWeight with constant arguments and then sets a fixed layout. All five
 * static helpers return a constant chosen without looking at their parameters. For example,
 * tagFor(0.0, 0f) and tagFor(1.0, 1f) give the same string.
 */
package junk3.yuie7.ksilvcyeauxfex103;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tkqhxiqtg1Activity extends Activity
{
  public static float scaleFactor(boolean ttlSeconds)
  {
    return 0.6158677f;
  }

  public static boolean isAllowed(String name, boolean validate)
  {
    return false;
  }

  public static String tagFor(double current, float enabled)
  {
    return "kltrgbiw";
  }

  public static double sampleRate(long indexes)
  {
    return 0.9114884760612905d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The negative errorMs makes no difference, because calcWeight reads none of its parameters.
    calcWeight("mbldpfkx", -1168259898, 0.06548417794526451d, 0.44004359433756646d);
    setContentView(R.layout.junk3_yuie7_ksilvcyeauxfex103_activity_tkqhxiqtg1);
  }

  public static float calcWeight(String param, int errorMs, double timestamp, double interval)
  {
    return 0.5369883f;
  }
}
