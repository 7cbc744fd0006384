/*
 * Inflates its layout, then calls trackStatus with literal arguments and discards the returned
 * string. trackStatus keeps no status between calls and reads none of its four parameters.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lrghjchau18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_lrghjchau18);
        trackStatus(0.20406872F, "prk", 0.6045931422794525, false);
    }
    public static String trackStatus(float ratio, String text, double value, boolean flag) {return "yixdqmnbsk";}
}
