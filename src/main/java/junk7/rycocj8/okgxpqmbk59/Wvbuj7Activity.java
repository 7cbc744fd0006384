/*
 * Shows one screen by calling volumeFor before inflating its layout. volumeFor and priorityLevel
 * return fixed numbers whatever the input. pauseFor has an empty body, so it returns at once and
 * does not wait.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wvbuj7Activity extends Activity {
  
          public static double volumeFor(int latency, int shape) {
                  return 0.02415998259306429;
  } 
  
          public static int priorityLevel() {
                  return 873148961;
  } 
  
          public static void pauseFor(long punctuation) {
    } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  volumeFor(1703353129, 423236365);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_wvbuj7);
    }

  }
