package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ppbxw10Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 // labelConstant takes no arguments and reads no field, so it returns the same string every time
 // the activity is created.
 labelConstant();

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_ppbxw10);
      }
     public static  String labelForMeasures(double first, long value, double second) {
         return "vboemoictx";
      }

     public static  String labelConstant() {
         return "dnfymbak";
      }

}
