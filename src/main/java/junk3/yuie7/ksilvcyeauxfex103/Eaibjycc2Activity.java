/*
 * Calls describeValue with a constant and then sets a fixed layout on creation. Like every helper
 * here, describeValue returns a fixed result whatever it receives, and resetState does nothing.
 */
package junk3.yuie7.ksilvcyeauxfex103;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eaibjycc2Activity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so no views exist yet; the call reads no view state.
    describeValue(0.012471747098990127d);
    setContentView(R.layout.junk3_yuie7_ksilvcyeauxfex103_activity_eaibjycc2);
  }

  public static boolean isEligible(float elapsedMs)
  {
    return false;
  }

  public static double readThreshold()
  {
    return 0.4760329661257736d;
  }

  public static void resetState()
  {
  }

  public static String describeValue(double salt)
  {
    return "ofhqenw";
  }
}
