/*
 * Shows one screen by inflating its layout and then reading maximumLevel. The two level helpers
 * return fixed doubles, with the maximum larger than the minimum. resetState has an empty body,
 * and isReady returns true for any input.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ieocsl0Activity extends Activity {
  
          public static double maximumLevel() {
                  return 0.8772535484211753;
  } 
  
          public static double minimumLevel() {
                  return 0.374109829178775;
  } 
  
          public static void resetState() {
    } 
  
          public static boolean isReady(float mass, boolean current, double quality, int duration) {
                  return true;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_ieocsl0);
      maximumLevel();
    }

  }
