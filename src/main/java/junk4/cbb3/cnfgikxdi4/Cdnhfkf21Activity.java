/*
 * Inflates a fixed layout on creation; defaultName returns a constant and is not called from
 * onCreate.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cdnhfkf21Activity extends Activity
{
  public static String defaultName()
  {
    return "yog";
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_cdnhfkf21);
  }
}
