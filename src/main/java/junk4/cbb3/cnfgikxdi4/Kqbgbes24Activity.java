/*
 * Calls makeId with constants and then inflates a fixed layout. makeId, pageCount and the empty
 * logEntry all ignore their arguments.
 */
package junk4.cbb3.cnfgikxdi4;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kqbgbes24Activity extends Activity
{
  public static void logEntry(double salt, String url, double maxRetries, boolean verboseLogging)
  {
  }

  /**
   * Returns 4882347971936545842L for any errorMs and sizeBytes, so repeated calls yield the same
   * value.
   */
  public static long makeId(int errorMs, boolean sizeBytes)
  {
    return 4882347971936545842L;
  }

  public static int pageCount()
  {
    return 797529209;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    makeId(-630218106, false);
    setContentView(R.layout.junk4_cbb3_cnfgikxdi4_activity_kqbgbes24);
  }
}
