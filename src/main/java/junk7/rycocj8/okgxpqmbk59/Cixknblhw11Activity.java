/*
 * Shows one screen by inflating its layout in onCreate, after calling validateToken once. The two
 * static checks report true, and hashLabel returns a fixed long. None of the three reads its
 * arguments or any shared state.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cixknblhw11Activity extends Activity {
  
          public static boolean checkLabel(java.lang.String symptom, java.lang.String artifact, float systolic, boolean velocity) {
                  return true;
  } 
  
          /**
           * Returns true for any payload, null included, because none of the arguments is read.
           */
          public static boolean validateToken(java.lang.String payload, double index, long delta) {
                  return true;
  } 
  
          public static long hashLabel(java.lang.String pixel, double stride, java.lang.String packet) {
                  return -7444289296667668740l;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  validateToken("bhrby", 0.12462009002117624, -3744401577374294527l);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_cixknblhw11);
    }

  }
