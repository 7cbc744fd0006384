/*
 * Calls discountFactor with a constant and then inflates a fixed layout; both helpers return
 * constants.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ukewfex5Activity extends Activity
{
  /**
   * Gives 0.23473519f for any element, including NaN.
   */
  public static float taxRate(double element)
  {
    return 0.23473519f;
  }

  public static double discountFactor(long countryId)
  {
    return 0.719892713635481d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    discountFactor(948405048444098048L);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_ukewfex5);
  }
}
