package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lfpxmbebu17Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 readFloatMeasure(2006685912895908007l,5986100774972272104l,4034330183767168867l);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_lfpxmbebu17);
      }
     public static  int readIntCode(String first, String second, double value) {
         return -118216530;
      }

     public static  boolean isVisibleFlag(boolean flag, String text, double value) {
         return true;
      }

     /**
      * Yields false even when flag is true, because the flag is never read.
      */
     public static  boolean isActiveFlag(boolean flag, float value) {
         return false;
      }

     /**
      * The three longs are never combined, so large values such as those passed from onCreate
      * cannot overflow, and the result stays fixed.
      */
     public static  float readFloatMeasure(long first, long second, long third) {
         return 0.5468494F;
      }

     public static  String labelForCounts(int first, double value, int second) {
         return "ftlnml";
      }

}
