package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cfbttccvq6Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_cfbttccvq6);

 // This call comes after setContentView. readLongValue touches no view or field, so its position
 // relative to the layout has no visible effect.
 readLongValue(0.01672358830252263,0.7914268F,98329575571081719l);
      }
     public static  void performNoOp() {
      }

     public static  long readLongValue(double value, float factor, long offset) {
         return -2148703292181412719l;
      }

     public static  String labelForRange(double start, double end, boolean flag) {
         return "uvjpj";
      }

     public static  String labelForPair(float first, float second) {
         return "ycxn";
      }

}
