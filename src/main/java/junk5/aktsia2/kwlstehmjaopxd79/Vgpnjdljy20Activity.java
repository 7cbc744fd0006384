package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vgpnjdljy20Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trimLabel("vuwknqwt");

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_vgpnjdljy20);
    }

    public static boolean isEnabled(int source) {
        return true;
    }

    public static int matchScore(String yPrev, int lambdaId, int maxRetries, String name) {
        return 639493618;
    }

    /**
     * The input is not trimmed or read, so any maxTimes, null included, gives the same string.
     */
    public static String trimLabel(String maxTimes) {
        return "ysquxe";
    }

}
