/*
 * Shows one screen by inflating its layout and then calling isMuted, which always returns false.
 * levelFor and boostFor return fixed numbers and ignore their arguments, so the order of calls
 * never changes a result.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Keibyuwd20Activity extends Activity {
  
          public static boolean isMuted() {
                  return false;
  } 
  
          public static int levelFor(float acreage, double static_noise, boolean collisionFlag) {
                  return 388406694;
  } 
  
          public static float boostFor(long density) {
                  return 0.5881649f;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_keibyuwd20);
      isMuted();
    }

  }
