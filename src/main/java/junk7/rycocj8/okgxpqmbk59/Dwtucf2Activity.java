/*
 * Shows one screen: onCreate calls scoreFor once and then inflates its layout. Each of the five
 * static helpers returns a fixed constant and ignores its parameters, so none depends on another
 * or on call order.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dwtucf2Activity extends Activity {
  
          public static double ratioOf(float response, int pointer) {
                  return 0.1826324088534549;
  } 
  
          public static float weightFor(long region, boolean unit) {
                  return 0.60426694f;
  } 
  
          public static int countFor(long load, double quality) {
                  return -1256301375;
  } 
  
          /**
           * The quality argument has no effect: scoreFor(0.2974875299418731) and scoreFor(-1)
           * return the same double.
           */
          public static double scoreFor(double quality) {
                  return 0.2735612542269862;
  } 
  
          public static java.lang.String tagFor(boolean length, boolean latency, boolean mass) {
                  return "phrotnvkg";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  scoreFor(0.2974875299418731);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_dwtucf2);
    }

  }
