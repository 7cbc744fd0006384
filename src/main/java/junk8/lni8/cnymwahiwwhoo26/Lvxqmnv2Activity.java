package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lvxqmnv2Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 readIntFromFloat(0.7267746F);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_lvxqmnv2);
      }
     public static  int readIntFromFloat(float value) {
         // The local holds the value before it is returned. The float parameter never takes part,
         // so every input, such as 0.7267746F from onCreate, gives the same negative int.
         int code=-481908557;
         return code;
      }

     public static  int readIntFromPair(float first, float second) {
         return -1402693423;
      }

     public static  double readDoubleFromFlag(boolean flag, String text, long value) {
         return 0.924119756647018;
      }

     public static  String labelForDoubles(double first, double second) {
         return "qen";
      }

}
