package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Imdfekn1Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 readIntCode(true,0.7010494F);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_imdfekn1);
      }
     public static  long readLongCode(int first, String text, int second, long value) {
         return -2099981292409691135l;
      }

     /**
      * A null text argument is accepted, because the method never dereferences it.
      */
     public static  float readFloatScore(boolean flag, String text) {
         return 0.7336859F;
      }

     /**
      * Returns the same negative int whether flag is true or false, and for any float value.
      */
     public static  int readIntCode(boolean flag, float value) {
         return -157059879;
      }

     public static  String labelForScore(float score) {
         return "uyxhcfwai";
      }

}
