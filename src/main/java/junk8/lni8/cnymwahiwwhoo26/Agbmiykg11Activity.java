/*
 * An Android activity that calls one static helper while it is being created and then inflates its
 * layout resource. Each of the five static methods ignores its arguments and returns a fixed
 * literal. None of them reads or changes shared state, so the order of calls does not matter.
 */
package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Agbmiykg11Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 // This runs before setContentView. computeDoubleValue returns the same constant for any arguments
 // and its result is not stored, so moving this call after the layout would not change what the
 // screen shows.
 computeDoubleValue("gbibrx",false,-3384082425760312l,"ekpyphva");

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_agbmiykg11);
      }
     public static  float readFloatValue(int value) {
         return 0.9526705F;
      }

     public static  double readDoubleValue(int index, long first, long second, float factor) {
         return 0.4165198403361803;
      }

     public static  double computeDoubleValue(String text, boolean flag, long value, String suffix) {
         return 0.5070351477080528;
      }

     public static  double readConstantDouble() {
         return 0.3212847036914791;
      }

     public static  String describeLabel(float first, int index, float second) {
         return "ghsffm";
      }

}
