package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jiycfcy5Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 // The negative long and the float passed here have no effect on the returned double.
 readDoubleMeasure(-1952443728695721270l,0.60916865F);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_jiycfcy5);
      }
     public static  int readIntCode(boolean first, double value, boolean second) {
         return 2072909604;
      }

     public static  double readDoubleMeasure(long value, float factor) {
         return 0.20668834867348485;
      }

}
