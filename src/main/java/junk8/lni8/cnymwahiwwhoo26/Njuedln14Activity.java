package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Njuedln14Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 isEnabledCode(1891126129);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_njuedln14);
      }
     public static  double readDoubleConstant() {
         return 0.6746274894779812;
      }

     public static  float readFloatConstant() {
         return 0.56022346F;
      }

     /**
      * None of the four arguments is read, so a null text is accepted.
      */
     public static  float readFloatFromArgs(long value, boolean flag, double ratio, String text) {
         return 0.12562847F;
      }

     /**
      * Returns true for any code, including zero and negative values.
      */
     public static  boolean isEnabledCode(int code) {
         return true;
      }

     public static  void performNoOpVoid() {
      }

}
