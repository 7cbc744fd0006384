/*
 * Calls rateFor with constant arguments and then inflates a fixed layout. applyDiscount has an
 * empty body and the other helpers return constants, so no discount, quota or timeout is computed
 * from input.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tegjf25Activity extends Activity
{
  public static long fetchTimeout(float size)
  {
    return 2232438471403398318L;
  }

  public static float rateFor(int seed, String gridSize, String salt, String message)
  {
    return 0.23003656f;
  }

  public static void applyDiscount(float score, long paymentId, int accountId)
  {
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // rateFor returns 0.23003656f here, as it would for any seed or strings.
    rateFor(-1779321178, "cnrxjkt", "ifihuy", "dpatkxlrup");
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_tegjf25);
  }

  public static long reserveQuota(boolean endTime)
  {
    return -5899933242202000187L;
  }
}
