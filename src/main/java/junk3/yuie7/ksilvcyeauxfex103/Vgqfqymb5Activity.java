/*
 * Calls isVisible, which returns false for any input, and then inflates a fixed layout when the
 * activity is created.
 */
package junk3.yuie7.ksilvcyeauxfex103;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vgqfqymb5Activity extends Activity
{
  public static boolean isVisible(float indexes)
  {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Precedes setContentView; the result is false whatever float is passed.
    isVisible(0.7633292f);
    setContentView(R.layout.junk3_yuie7_ksilvcyeauxfex103_activity_vgqfqymb5);
  }
}
