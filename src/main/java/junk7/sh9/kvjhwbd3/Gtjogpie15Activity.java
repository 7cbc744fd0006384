/*
 * Shows one screen by calling gainFor before inflating its layout. gainFor returns one fixed float
 * for every latitude, so the argument from onCreate has no effect.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gtjogpie15Activity extends Activity {
  
          public static float gainFor(int latitude) {
                  return 0.53399885f;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  gainFor(1946026384);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_gtjogpie15);
    }

  }
