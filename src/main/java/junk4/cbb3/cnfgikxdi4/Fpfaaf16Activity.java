/*
 * Inflates a fixed layout on creation and then calls pickColor, which returns -1675712527 for
 * either flag value.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fpfaaf16Activity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_fpfaaf16);
    pickColor(true);
  }

  public static int pickColor(boolean flag)
  {
    return -1675712527;
  }
}
