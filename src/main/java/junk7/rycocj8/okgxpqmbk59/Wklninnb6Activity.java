/*
 * Shows one screen by calling paddingFor once and then inflating its layout. isLocked always
 * returns false and titleText a fixed string. opacityFor and paddingFor each return a fixed float
 * whatever their arguments, so no helper reads or writes shared state.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wklninnb6Activity extends Activity {
  
          public static boolean isLocked() {
                  return false;
  } 
  
          public static float opacityFor(long quality, int customer, java.lang.String property) {
                  return 0.18360776f;
  } 
  
          public static float paddingFor(long zoom, boolean altitude) {
                  return 0.27581185f;
  } 
  
          public static java.lang.String titleText() {
                  return "rfiwjeyfe";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  paddingFor(8557362281318800850l, true);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_wklninnb6);
    }

  }
