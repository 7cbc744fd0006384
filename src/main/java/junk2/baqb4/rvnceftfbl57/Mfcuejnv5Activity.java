/*
 * Shows a fixed layout on creation. Its helpers each return a literal and ignore their arguments;
 * onCreate first calls the second int helper with a flag, a string, a double and a long, discards
 * the returned int, and then sets the content view.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mfcuejnv5Activity extends Activity {

    public static long computeLong() {
        return -5611850781944550302l;
    }

    public static int computeInt(boolean flag) {
        return 1600226210;
    }

    public static boolean computeBoolean(float factor,int count) {
        return true;
    }

    public static double computeDouble(int count) {
        return 0.46971212326235434d;
    }

    public static int computeIntTwo(boolean flag,java.lang.String text,double value,long number) {
        return -2005338953;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeIntTwo(false,"wylpvlolhf",0.7315678564511536d,-2254320202403561655l);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_mfcuejnv5);
    }



}
