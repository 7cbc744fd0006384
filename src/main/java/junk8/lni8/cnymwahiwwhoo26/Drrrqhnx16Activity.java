package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Drrrqhnx16Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 // The long argument carries an l suffix because without it the literal would not fit an int and
 // would not compile.
 labelFromMeasures(0.68904203F,1731120335,-5102096066504140562l,0.08869252385756432);

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_drrrqhnx16);
      }
     public static  String labelFromMeasures(float factor, int count, long value, double ratio) {
         return "dqiyygdw";
      }

     public static  String labelFromText(String text) {
         return "hmptb";
      }

}
