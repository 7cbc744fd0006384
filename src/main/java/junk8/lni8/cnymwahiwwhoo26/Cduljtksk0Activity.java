package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cduljtksk0Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 isEnabledFlag(true);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_cduljtksk0);
      }
     public static  String labelText(int first, int second) {
         return "wdr";
      }

     /**
      * Returns true for either flag value, including false.
      */
     public static  boolean isEnabledFlag(boolean flag) {
         return true;
      }

}
