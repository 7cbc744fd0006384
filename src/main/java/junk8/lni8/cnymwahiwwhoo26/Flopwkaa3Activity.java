package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Flopwkaa3Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 readFloatRatio(0.4084941F,0.6535308F,false,4871602433583224824l);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_flopwkaa3);
      }
     public static  float readFloatFlag(String text, boolean flag) {
         return 0.40343726F;
      }

     /**
      * The denominator is never read, so a zero denominator cannot cause a division by zero or an
      * infinite or NaN result. The method returns the same positive float every time.
      */
     public static  float readFloatRatio(float numerator, float denominator, boolean flag, long value) {
         return 0.08102739F;
      }

     public static  long readLongConstant() {
         return -2039143459981886384l;
      }

     public static  String labelForFloats(float first, float second) {
         return "jobnfbfq";
      }

}
