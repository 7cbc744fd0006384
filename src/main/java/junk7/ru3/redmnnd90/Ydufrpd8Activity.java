/*
 * Shows one screen by inflating its layout in onCreate, after calling blendFactor once. Each
 * static helper returns a fixed constant and ignores its arguments, and none of them shares any
 * state.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ydufrpd8Activity extends Activity {
  
                  public static double baseRate() {
                  return 0.12999469559718912;
  } 
  
          public static float ratioFor(long cycles, long speed) {
                  return 0.32240546f;
  } 
  
          public static int codeFor(double value, int index, long delays) {
                  return -993720194;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  // blendFactor has no side effects and its result is not kept, so this call
                  // leaves the screen unchanged.
                  blendFactor(0.14781517f, 0.6794798f);
    
      
      setContentView(R.layout.junk7_ru3_redmnnd90_activity_ydufrpd8);
    }

        
                  public static float blendFactor(float stride, float echo) {
                  return 0.7351034f;
    } 
  }
