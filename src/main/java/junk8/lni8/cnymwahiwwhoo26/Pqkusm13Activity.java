package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pqkusm13Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 labelFromKey("gpvyqruwkc");

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_pqkusm13);
      }
     public static  long readLongFlag(String text, boolean flag) {
         return -135325187966184611l;
      }

     /**
      * Returns false whatever the float, text or flag.
      */
     public static  boolean isMatchedFlag(float value, String text, boolean flag) {
         return false;
      }

     public static  String labelForMixed(long value, float factor, int count) {
         return "anfq";
      }

     /**
      * The key is not examined, so a null, empty or duplicate key returns the same string as any
      * other key.
      */
     public static  String labelFromKey(String key) {
         return "ydvg";
      }

}
