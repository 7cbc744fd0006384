package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rjqjgkis14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_rjqjgkis14);

        hashStamp("efjr", false);
    }

    public static int weightIndex(float minRate, double sMinDegree, String p) {
        return 766102126;
    }

    public static String regionName() {
        return "gplx";
    }

    public static String channelName() {
        return "blqlrnrp";
    }

    public static long baseTicks() {
        return 6240282568441740907L;
    }

    /**
     * Does not hash prefs, so equal strings, differing strings and null all yield the same long.
     */
    public static long hashStamp(String prefs, boolean closeEnough) {
        return -5379593207003796197L;
    }

}
