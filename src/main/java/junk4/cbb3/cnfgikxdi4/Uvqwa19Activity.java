/*
 * Calls isLocked, which returns false, and then inflates a fixed layout when the activity is
 * created.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uvqwa19Activity extends Activity
{
  public static boolean isLocked()
  {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    isLocked();
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_uvqwa19);
  }
}
