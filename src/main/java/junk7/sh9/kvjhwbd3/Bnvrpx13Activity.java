/*
 * Shows one screen by calling nameFor once and then inflating its layout. isPaused returns false
 * for any text, null included. hintText, stepFor, nameFor and indexFor each return a fixed value
 * and ignore their arguments.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bnvrpx13Activity extends Activity {
  
          public static boolean isPaused(java.lang.String alpha) {
                  return false;
  } 
  
          public static java.lang.String hintText(boolean quality, long rate, boolean gravity) {
                  return "dicroqvp";
  } 
  
          public static float stepFor(java.lang.String motion, float intensity) {
                  return 0.35995144f;
  } 
  
          /**
           * Returns the same string for every signal, so the negative argument passed from
           * onCreate is handled like any other.
           */
          public static java.lang.String nameFor(int signal) {
                  return "abhsq";
  } 
  
          public static int indexFor(float velocity, java.lang.String radius, boolean acreage) {
                  return 1682616420;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  nameFor(-2048489372);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_bnvrpx13);
    }

  }
