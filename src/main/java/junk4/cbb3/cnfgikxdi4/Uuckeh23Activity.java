/*
 * Passes a constant long to tickCounter, whose body is empty, and then inflates a fixed layout.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uuckeh23Activity extends Activity
{
  /**
   * Keeps no count; a call changes no state.
   */
  public static void tickCounter(long current)
  {
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    tickCounter(-8978406172408777996L);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_uuckeh23);
  }
}
