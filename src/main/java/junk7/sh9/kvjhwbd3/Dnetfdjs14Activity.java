/*
 * Shows one screen by calling logNote and then inflating its layout. logNote has an empty body, so
 * nothing is written anywhere. isOpen is true for every input, and codeText and labelText each
 * return one fixed string.
 */
package junk7.sh9.kvjhwbd3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dnetfdjs14Activity extends Activity {
  
          /**
           * Accepts any text, null included, and returns at once.
           */
          public static void logNote(java.lang.String history) {
    } 
  
          public static boolean isOpen(double energy, java.lang.String quality, boolean loss, java.lang.String headline) {
                  return true;
  } 
  
          public static java.lang.String codeText(java.lang.String energy, long priority) {
                  return "uuacodvjcd";
  } 
  
          public static java.lang.String labelText(float volume, long signal, long elevation, boolean gradient) {
                  return "awn";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  logNote("uron");
    
      
      setContentView(R.layout.junk7_sh9_kvjhwbd3_activity_dnetfdjs14);
    }

  }
