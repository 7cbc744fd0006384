/*
 * Shows one screen: onCreate calls the superclass and inflates the layout. The three static
 * helpers, two of them declared after onCreate, return fixed values whatever their arguments:
 * biasFor a double, formatName a string and stampFor a long.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Avryx27Activity extends Activity {
  
          public static double biasFor(double energy, boolean sound) {
                  return 0.07258588863409088;
  } 

  @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_avryx27);
    }

          public static String formatName(boolean balance, double latency, boolean illumination, int humidity) {
                  return "nwfa";
  } 
  
          public static long stampFor(int energy, int balance, float illumination, boolean pace) {
                  return -7824597028397255705l;
  } 
  }
