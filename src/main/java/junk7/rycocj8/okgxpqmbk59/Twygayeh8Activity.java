/*
 * Shows one screen by reading speedFactor before inflating its layout. speedFactor returns a fixed
 * double, and shouldRetry returns false for any strength, flag, precision or cadence, null
 * included, so neither depends on state.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Twygayeh8Activity extends Activity {
  
          public static boolean shouldRetry(double strength, boolean resolution, long precision, java.lang.String cadence) {
                  return false;
  } 
  
          public static double speedFactor() {
                  return 0.48830962738618056;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  speedFactor();
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_twygayeh8);
    }

  }
