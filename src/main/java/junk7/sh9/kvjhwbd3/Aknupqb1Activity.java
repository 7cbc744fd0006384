/*
 * Shows one screen by reading gainLevel before inflating its layout. keyLabel, gainLevel and
 * seedFor each return one fixed value, so seedFor yields the same long for every geometry, vector
 * and angle.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aknupqb1Activity extends Activity {
  
          public static java.lang.String keyLabel(java.lang.String orbit) {
                  return "iuoo";
  } 
  
          public static double gainLevel() {
                  return 0.02031802746694178;
  } 
  
          public static long seedFor(java.lang.String geometry, boolean vector, long angle) {
                  return 896780057221847164l;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  gainLevel();
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_aknupqb1);
    }

  }
