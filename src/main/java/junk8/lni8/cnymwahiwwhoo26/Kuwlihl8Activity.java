package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kuwlihl8Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_kuwlihl8);
      }
     public static  String labelForIndex(int index) {
         return "jltoqoolf";
      }

     public static  void performNoOpWithArgs(double value, long offset) {
      }

     public static  int readIntScore(double value, float factor) {
         return -864756935;
      }

     /**
      * Neither the flag nor the ratio selects a branch, so the same double comes back for every
      * input.
      */
     public static  double readDoubleScore(long value, boolean flag, double ratio) {
         return 0.2337233485097826;
      }

     /**
      * Returns a negative long for any float, including NaN.
      */
     public static  long readLongMeasure(float value) {
         return -5102100850480770423l;
      }

}
