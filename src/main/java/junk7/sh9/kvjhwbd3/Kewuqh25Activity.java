/*
 * Shows one screen by calling weightLevel before inflating its layout. weightLevel, codeLabel and
 * ceilingRate return fixed values for every input, and isActive is true whether or not simulation
 * is set, so no helper reads shared state.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kewuqh25Activity extends Activity {
  
          public static float weightLevel(int status) {
                  return 0.8740907f;
  } 
  
          public static java.lang.String codeLabel(int code) {
                  return "xqfflpla";
  } 
  
          public static boolean isActive(boolean simulation) {
                  return true;
  } 
  
          public static double ceilingRate() {
                  return 0.42419270584516267;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  weightLevel(1120200569);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_kewuqh25);
    }

  }
