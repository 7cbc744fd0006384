/*
 * Calls mixSeeds with four constant longs and then inflates a fixed layout.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bmatj3Activity extends Activity
{
  /**
   * Returns 343929744838681590L whatever the four inputs are. No arithmetic combines them, so no
   * overflow can occur.
   */
  public static long mixSeeds(long tagValue, long tokenId, long k, long accountId)
  {
    return 343929744838681590L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    mixSeeds(-872966808865450608L, -2766270406932628849L, -4573820287908305393L, 1864770205018160587L);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_bmatj3);
  }
}
