/*
 * On creation, calls hashSeed with constant arguments and then inflates a fixed layout. hashSeed,
 * parseOffset and normalizeRatio each return a constant without reading their parameters, so a
 * null category is accepted.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Flwcad20Activity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    hashSeed(-7847479010836955817L, 0.10000556172685982d, -607587354);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_flwcad20);
  }

  public static long parseOffset(String category)
  {
    return -7262964719810104381L;
  }

  public static float normalizeRatio(float code)
  {
    return 0.62979954f;
  }

  /**
   * No hashing takes place: 1367020834 is returned for every combination of value, seconds and
   * connectionId.
   */
  public static int hashSeed(long value, double seconds, int connectionId)
  {
    return 1367020834;
  }
}
