/*
 * Displays one layout after calling formatTime, which returns one fixed string and does not
 * combine its three ints or its string. defaultSpeed and statusText return constants and take no
 * input.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nhyhj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTime(-1743496806, 1254351929, 187678720, "fgdia");
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_nhyhj3);
    }

    public static double defaultSpeed() {
        return 0.7908338744405886;
    }

    public static String formatTime(int i, int i1, int i2, String s) {
        return "cmiunxuuyd";
    }

    public static String statusText() {
        return "ygep";
    }

}
