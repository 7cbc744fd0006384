/*
 * Shows one screen by reading alphaLevel and then inflating its layout. The static helpers ignore
 * their arguments: isEnabled and isVisible return true for every input, while modeName and
 * alphaLevel each return a fixed value.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qsrsrm14Activity extends Activity {
  
          public static java.lang.String modeName() {
                  return "mev";
  } 
  
          public static boolean isEnabled(int level, long cycles) {
                  return true;
  } 
  
          public static boolean isVisible(int index) {
                  return true;
  } 
  
          public static float alphaLevel() {
                  return 0.98003125f;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  alphaLevel();
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_qsrsrm14);
    }

  }
