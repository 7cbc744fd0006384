/*
 * Shows one screen by calling scaleFor once and then inflating its layout. spanOf, rateFor,
 * scaleFor and rankFor each return one fixed number and read none of their arguments. emitNote has
 * an empty body, so no helper keeps or shares state.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nbtnc12Activity extends Activity {
  
          public static long spanOf(double magnitude, boolean visibility, java.lang.String elevation, int status) {
                  return 2081768456701693107l;
  } 
  
          public static double rateFor(java.lang.String wavelength, double latency, boolean depth) {
                  return 0.8769732633642355;
  } 
  
          public static void emitNote(float urgency, java.lang.String humidity, boolean speed, int stamina) {
    } 
  
          public static double scaleFor(java.lang.String contrast, float momentum, long elevation, java.lang.String energy) {
                  return 0.8439109218076173;
  } 
  
          public static long rankFor(java.lang.String color, double entropy, long sentiment) {
                  return 8181040759168581743l;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  // scaleFor returns the same double for these arguments as for any others, null
                  // strings included, so this call changes nothing on screen.
                  scaleFor("bujs", 0.07610685f, -6833414121229533914l, "xetmdw");
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_nbtnc12);
    }

  }
