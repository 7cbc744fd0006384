/*
 * Shows one screen by inflating its layout in onCreate. The five static helpers each return a
 * fixed number or string, ignore their arguments and share no state, so they give the same result
 * in any order or thread.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Higtoqbdv13Activity extends Activity {
  
          public static double gainFor(double pressure, java.lang.String weight) {
                  return 0.06409868900606552;
  } 
  
          public static double delayFor(long cycles) {
                  return 0.9768086011845932;
  } 
  
          public static float offsetOf(float column, boolean depth) {
                  return 0.18590158f;
  } 
  
          public static java.lang.String prefixFor(long torque, java.lang.String anchor) {
                  return "iwltb";
  } 
  
          /**
           * Returns the same string for every combination of the three flags and the noise text,
           * null included.
           */
          public static java.lang.String titleFor(boolean tone, boolean brightness, java.lang.String noise, boolean vibration) {
                  return "jsoh";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_higtoqbdv13);
    }

  }
