/*
 * Shows one screen by inflating its layout and then calling sizeFor with fixed arguments. sizeFor
 * and defaultSize each return their own constant float, and the two values differ slightly, so one
 * can't stand in for the other.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ohcqvh9Activity extends Activity {
  
          public static float sizeFor(boolean weight, long altitude, long temperature, float depth) {
                  return 0.67841864f;
  } 
  
          public static float defaultSize() {
                  return 0.6796617f;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_ohcqvh9);
      sizeFor(false, 454717166741991241l, -3922803508482679537l, 0.36744446f);
    }

  }
