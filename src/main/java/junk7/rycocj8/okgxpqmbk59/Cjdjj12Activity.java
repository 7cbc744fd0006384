/*
 * Shows one screen by inflating its layout and then calling describeFlags, which returns the same
 * fixed string for every flag combination and touches no state.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cjdjj12Activity extends Activity {
  
          public static java.lang.String describeFlags(boolean idle, boolean lineage) {
                  return "vmqw";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_cjdjj12);
      describeFlags(true, false);
    }

  }
