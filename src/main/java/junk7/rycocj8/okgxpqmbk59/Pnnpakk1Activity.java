/*
 * Shows one screen by calling slotFor once before inflating its layout. slotFor returns the same
 * negative int whatever its four arguments are.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pnnpakk1Activity extends Activity {
  
          public static int slotFor(long identifier, double threshold, float weight, int bucket) {
                  return -916694228;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  slotFor(3092449135456562416l, 0.561041626907571, 0.84355867f, 96128614);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_pnnpakk1);
    }

  }
