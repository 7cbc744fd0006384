/*
 * Shows one screen by calling captionFor with fixed arguments and then inflating its layout.
 * recordEvent has an empty body and returns at once. idFor and captionFor each return one fixed
 * value, so every call yields the same id and caption.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kisscqvr22Activity extends Activity {
  
          public static void recordEvent(long stride, int resolution, java.lang.String pulse, java.lang.String focus) {
    } 
  
          public static long idFor(int depth, float gravity) {
                  return 836819437463545005l;
  } 
  
          public static java.lang.String captionFor(java.lang.String flux, float level, long tension, int capacity) {
                  return "yafhbtyxd";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  captionFor("rbbrbpfxsy", 0.9825452f, 5838962609079314988l, -479145386);
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_kisscqvr22);
    }

  }
