/*
 * Shows one screen by calling adjustLevel before inflating its layout. adjustLevel has an empty
 * body, so no level changes, and tagName returns one fixed string whatever its four arguments are.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Klruicq17Activity extends Activity {
  
          public static void adjustLevel(float range) {
    } 
  
          public static java.lang.String tagName(int strain, long wavelength, boolean friction, long latency) {
                  return "rlvic";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  adjustLevel(0.04984212f);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_klruicq17);
    }

  }
