package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eallogmo9Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_eallogmo9);
      }
     public static  double readDoubleRatio(String text, boolean flag, double value) {
         return 0.6938915947677894;
      }

     public static  String labelForFloat(float value, String text) {
         return "lud";
      }

     /**
      * Gives the same negative long for any double, including NaN or infinity.
      */
     public static  long readLongValue(double value) {
         return -6093590367234922936l;
      }

}
