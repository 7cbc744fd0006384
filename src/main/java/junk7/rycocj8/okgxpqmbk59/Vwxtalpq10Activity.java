/*
 * Shows one screen by calling angleFor, which is declared at the end of the class, and then
 * inflating its layout. The static helpers work from constants alone: zoomFactor, angleFor and
 * colorName return fixed values, and beatRate has an empty body.
 */
package junk7.rycocj8.okgxpqmbk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vwxtalpq10Activity extends Activity {
  
          public static double zoomFactor(float weight, long volume, double density, float localeTag) {
                  return 0.21680894212603152;
  } 
  
          public static void beatRate(int capacity, float proportion, double sequence) {
    } 
  
          public static java.lang.String colorName(boolean distance, float scale) {
                  return "ymfh";
  } 
    @Override
    public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
    
                  // This call compiles even though angleFor is declared further down, because a
                  // Java method can be called from anywhere in its class.
                  angleFor(353568384, 0.77965593f, 0.751434f, -7485838278342725320l);
    
      
      setContentView(R.layout.junk7_rycocj8_okgxpqmbk59_activity_vwxtalpq10);
    }

        
                  public static float angleFor(int item, float price, float rate, long tempo) {
                  return 0.6570736f;
    } 
  }
