/*
 * Calls hashLabel with a constant string and then inflates a fixed layout; hashLabel returns
 * 21944765 for any format, including null.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pmrxmaty15Activity extends Activity
{
  public static int hashLabel(String format)
  {
    return 21944765;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    hashLabel("ycwb");
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_pmrxmaty15);
  }
}
