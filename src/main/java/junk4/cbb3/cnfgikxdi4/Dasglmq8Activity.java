/*
 * Calls encodeTitle with a constant string and then inflates a fixed layout. encodeTitle returns
 * the same string for any input, including null, and both boolean helpers return false.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dasglmq8Activity extends Activity
{
  public static String encodeTitle(String number)
  {
    return "eogf";
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so no views exist yet when encodeTitle is called.
    encodeTitle("fgsvwugiex");
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_dasglmq8);
  }

  public static boolean shouldRetry(int dimensions, int mask, String endTime, float weight)
  {
    return false;
  }

  public static boolean canMerge(int degree, int endHour)
  {
    return false;
  }
}
