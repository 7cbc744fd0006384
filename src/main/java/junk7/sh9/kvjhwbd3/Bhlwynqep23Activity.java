/*
 * Shows one screen by calling marginFor before inflating its layout. marginFor returns the same
 * negative long for any volume and speed, so its result never depends on its inputs.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bhlwynqep23Activity extends Activity {
  
          public static long marginFor(double volume, long speed) {
                  return -1296530021679725016l;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  marginFor(0.09307364439085597, -2835648746677078540l);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_bhlwynqep23);
    }

  }
