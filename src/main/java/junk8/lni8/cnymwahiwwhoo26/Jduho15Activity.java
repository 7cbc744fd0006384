package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jduho15Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_jduho15);

 isReadyFlag(1596971755,0.19553888F,0.96313405F);
      }
     /**
      * None of the arguments is read, so even a negative count gives false.
      */
     public static  boolean isReadyFlag(int count, float first, float second) {
         return false;
      }

}
