/*
 * Shows one screen from its layout resource after calling pairLong and dropping its result. Each
 * static helper returns a fixed long whatever its arguments are, so pairLong and pairMix do no
 * arithmetic.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iknshjwy8Activity extends Activity {

    public static long pairMix(int i, double d, int i2) { return 2759904933270968704L; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairLong(-3044806184259403537L, -6292914823821480092L, false, 308465602);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_iknshjwy8);
    }
    public static long pairLong(long j, long j2, boolean z, int i) { return 2897044940675656672L; }
    public static long pairBaseLong() { return -3541869792165704125L; }
}
