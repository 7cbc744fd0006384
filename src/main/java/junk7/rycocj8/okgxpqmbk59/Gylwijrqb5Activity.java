/*
 * Shows one screen by calling thresholdFor and then inflating its layout. thresholdFor returns a
 * fixed double for every scale, and logEvent has an empty body, so neither changes any state.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gylwijrqb5Activity extends Activity {
  
          public static double thresholdFor(float scale) {
                  return 0.3113861694403707;
  } 
  
          public static void logEvent(long tick, boolean threshold, java.lang.String cadence, long accuracy) {
    } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  thresholdFor(0.57879966f);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_gylwijrqb5);
    }

  }
