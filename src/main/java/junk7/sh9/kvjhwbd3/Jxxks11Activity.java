/*
 * Shows one screen by calling tickFor before inflating its layout. tickFor returns the same
 * negative long for any margin and keeps no state between calls.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jxxks11Activity extends Activity {
  
          public static long tickFor(float margin) {
                  return -7592928073876105537l;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  tickFor(0.38023573f);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_jxxks11);
    }

  }
