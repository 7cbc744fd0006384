/*
 * Shows one screen by reading sizeCode and then inflating its layout. durationFor, sizeCode and
 * weightOf each return one fixed value, so the same negative size code and large positive duration
 * come back whatever is passed in.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hcpbljk0Activity extends Activity {
  
          public static long durationFor(float cadence) {
                  return 7608459054966001244l;
  } 
  
          public static int sizeCode() {
                  return -1938312560;
  } 
  
          public static float weightOf(java.lang.String density, boolean sequence, long scale) {
                  return 0.19758457f;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  sizeCode();
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_hcpbljk0);
    }

  }
