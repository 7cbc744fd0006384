package junk8.lni8.cnymwahiwwhoo26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vxkaxr7Activity  extends Activity {
      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 labelForStrings("aan","ekdiowqf","glwe");

 setContentView(R.layout.junk8_lni8_cnymwahiwwhoo26_activity_vxkaxr7);
      }
     public static  double readDoubleFromLong(long value) {
         return 0.1858956938119093;
      }

     public static  long readLongConstant() {
         return 937603046676213007l;
      }

     /**
      * None of the three strings is read or joined, so null or empty inputs give the same fixed
      * string.
      */
     public static  String labelForStrings(String first, String second, String third) {
         return "bikfup";
      }

     public static  long readLongFromArgs(long value, boolean flag, String text) {
         return -8983388498670177211l;
      }

     /**
      * The long parameter is neither scaled nor cast, and the same float is returned for every
      * value.
      */
     public static  float readFloatFromLong(long value) {
         return 0.37451917F;
      }

}
