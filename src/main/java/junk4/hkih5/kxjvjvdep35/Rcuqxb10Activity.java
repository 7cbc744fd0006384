/*
 * Activity that calls readSeed with a literal scale and base before inflating its layout; readSeed
 * returns a fixed negative long whatever it is passed.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rcuqxb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSeed(0.1365403f, 4424466326692510831L);
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_rcuqxb10);
    }

    public static long readSeed(float scale, long base) {
        return -8555271391465779262L;
    }

}
