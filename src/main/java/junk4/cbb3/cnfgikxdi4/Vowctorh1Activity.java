/*
 * Inflates a fixed layout on creation and then calls buildTag with constants.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vowctorh1Activity extends Activity
{
  public static int countRetries(int threshold, long meta, boolean expMock)
  {
    return 286514749;
  }

  /**
   * Returns the same string for any endTime and base, so the result does not vary with input.
   */
  public static String buildTag(long endTime, int base)
  {
    return "ucirxwcqpj";
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_vowctorh1);
    buildTag(810314562187196933L, 949371622);
  }
}
