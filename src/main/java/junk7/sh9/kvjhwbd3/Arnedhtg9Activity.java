/*
 * Shows one screen by calling windowFor(true) and then inflating its layout. The five static
 * helpers read none of their arguments: isFlagged is always true, and haloFor, spreadFactor,
 * windowFor and bucketFor each return a single fixed number.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Arnedhtg9Activity extends Activity {
  
          public static boolean isFlagged(int beat, long month, boolean histogram, int audio) {
                  return true;
  } 
  
          public static float haloFor(long weight, float depth, boolean action, float cadence) {
                  return 0.36565363f;
  } 
  
          public static double spreadFactor() {
                  return 0.8188218560465822;
  } 
  
          /**
           * The balance flag makes no difference: windowFor(true) and windowFor(false) return the
           * same long.
           */
          public static long windowFor(boolean balance) {
                  return 5060247317936222152l;
  } 
  
          public static int bucketFor(double interval, int fps, boolean signal) {
                  return 2040113432;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  windowFor(true);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_arnedhtg9);
    }

  }
