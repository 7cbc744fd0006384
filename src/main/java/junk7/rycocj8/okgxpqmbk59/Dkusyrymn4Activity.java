/*
 * Shows one screen by inflating its layout in onCreate after reading sampleRate. Both static
 * helpers return fixed constants, take no input and keep no state, so they give the same results
 * in any order.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dkusyrymn4Activity extends Activity {
  
          public static double sampleRate() {
                  return 0.676728861712487;
  } 
  
          public static java.lang.String labelName() {
                  return "pberjtsom";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  sampleRate();
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_dkusyrymn4);
    }

  }
