/*
 * Calls sumWeights with one constant and then inflates a fixed layout. Each of the five static
 * helpers returns a constant of its declared type, so no result varies with input.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hvktewrju0Activity extends Activity
{
  /**
   * Returns false for every pair of doubles, including NaN.
   */
  public static boolean isBalanced(double level, double maxLength)
  {
    return false;
  }

  public static String formatStamp(long currentId, boolean status)
  {
    return "kcpjcrapqp";
  }

  /**
   * Returns 0.4586785935158394 whatever chunkSize is; the 0.18737729162989336 passed from onCreate
   * gives that same value.
   */
  public static double sumWeights(double chunkSize)
  {
    return 0.4586785935158394d;
  }

  public static boolean isDense(long desk, long degree, float encoder, double errorCode)
  {
    return true;
  }

  public static double scaleValue(double timeoutMs, int img)
  {
    return 0.22956105395496584d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    sumWeights(0.18737729162989336d);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_hvktewrju0);
  }
}
