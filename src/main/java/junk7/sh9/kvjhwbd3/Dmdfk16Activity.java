/*
 * Shows one screen by calling offsetFor before inflating its layout. offsetFor returns one fixed
 * long for any duration text, null included, and keeps no state.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dmdfk16Activity extends Activity {
  
          public static long offsetFor(java.lang.String duration) {
                  return 1093635860719182004l;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  offsetFor("hpe");
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_dmdfk16);
    }

  }
