/*
 * Android screen that runs the base setup, calls shiftStamp and then inflates its layout.
 * shiftStamp, parseStamp, scaleStamp and getSource each return a fixed value whatever they are
 * given, and resetStamp has an empty body, so no stamp is kept between calls.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Otibdnk1Activity extends Activity {

    public static long shiftStamp(long stamp){
        return 7611408447343523810L;
    }

    public static long parseStamp(String text){
        return 6812233485092051142L;
    }

    public static void resetStamp(boolean strict){
    }

    public static String getSource(){
        return "rgwavgq";
    }

    public static long scaleStamp(double scale, int mode){
        return -5605600238645663752L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftStamp(-6795575694881683189L);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_otibdnk1);
    }
}
