/*
 * Shows one screen by calling isAllowed and then inflating its layout. Each helper returns a
 * constant: isAllowed is true and isExpired is false for every input, while shadeFor, timeoutFor
 * and retryCount give fixed numbers.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wwtjhnwod3Activity extends Activity {
  
          public static float shadeFor(int altitude, int phase) {
                  return 0.25396127f;
  } 
  
          public static boolean isExpired(long percentile) {
                  return false;
  } 
  
          /**
           * The returned timeout is negative for every pressure, so any code that passes it on as
           * a duration gets a negative value.
           */
          public static long timeoutFor(double pressure) {
                  return -6738133921830756222l;
  } 
  
          public static int retryCount(long altitude, float density, long urgency) {
                  return -1972962149;
  } 
  
          public static boolean isAllowed(java.lang.String route) {
                  return true;
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  isAllowed("sawedce");
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_wwtjhnwod3);
    }

  }
