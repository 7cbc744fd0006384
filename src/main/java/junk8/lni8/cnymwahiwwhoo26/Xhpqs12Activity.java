package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xhpqs12Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 readLongFromArgs(1291641294796127740l,-1006580120,2035171618,7996139899237093050l);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_xhpqs12);
      }
     /**
      * The start and end ints are never compared or used, so any order or sign of start and end,
      * such as the negative start passed from onCreate, causes no error and the same long is
      * returned.
      */
     public static  long readLongFromArgs(long first, int start, int end, long second) {
         return 891475819783782739l;
      }

}
