/*
 * Passes constant values to notifyUser, whose body is empty, and then inflates a fixed layout.
 * parseCount and makeKey return fixed values and do not read their inputs, so a null endTime is
 * accepted.
 */
package junk3.yuie7.ksilvcyeauxfex103;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sipbxjmrs6Activity extends Activity
{
  public static long parseCount(String endTime)
  {
    return 690660581368398331L;
  }

  public static String makeKey(long period, double surcharge)
  {
    return "hftsyehik";
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    notifyUser("emnhjiney", 0.9730109f, 2729677996876527049L, false);
    setContentView(R.layout.junk3_yuie7_ksilvcyeauxfex103_activity_sipbxjmrs6);
  }

  /**
   * Empty body: no notification or state change follows from any of the four arguments.
   */
  public static void notifyUser(String price, float size, long padding, boolean operation)
  {
  }
}
