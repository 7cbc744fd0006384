/*
 * Shows one screen by calling spanFor before inflating its layout. spanFor returns one fixed long
 * whatever the loss flag and radius, so both arguments given in onCreate have no effect.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jpjda5Activity extends Activity {
  
          public static long spanFor(boolean loss, long radius) {
                  return 7820021306127336708l;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  spanFor(false, 1968170234122706149l);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_jpjda5);
    }

  }
