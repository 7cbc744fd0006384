package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lroypn4Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 performNoOpWithText("hfyny",0.88096845F,0.42183687348388643,-3391525310204503925l);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_lroypn4);
      }
     public static  int readIntCount(double first, long value, String text, double second) {
         return -393897984;
      }

     /**
      * Has no side effects, so its arguments, including a null text, are simply discarded.
      */
     public static  void performNoOpWithText(String text, float factor, double ratio, long value) {
      }

}
