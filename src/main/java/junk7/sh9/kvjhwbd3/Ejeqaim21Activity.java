/*
 * Shows one screen by reading greetingText before inflating its layout. greetingText takes no
 * input and always returns the same fixed string.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ejeqaim21Activity extends Activity {
  
          public static java.lang.String greetingText() {
                  return "cejv";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  greetingText();
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_ejeqaim21);
    }

  }
