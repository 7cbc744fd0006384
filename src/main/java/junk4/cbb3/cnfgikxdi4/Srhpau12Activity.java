/*
 * Calls isBalanceOk with constant arguments and then inflates a fixed layout.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Srhpau12Activity extends Activity
{
  /**
   * Returns false for every input, so the negative skip passed from onCreate makes no difference.
   */
  public static boolean isBalanceOk(float digits, int skip, float elapsedMs, double errorMsg)
  {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    isBalanceOk(0.59740347f, -958344697, 0.52875674f, 0.7005094735430485d);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_srhpau12);
  }
}
