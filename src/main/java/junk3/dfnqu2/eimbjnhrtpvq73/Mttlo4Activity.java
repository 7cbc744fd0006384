/*
 * Shows one screen after calling pickWeight with two literal floats, then sets its layout.
 * rankEntries and pickWeight return fixed negative ints whatever they are passed, and emitTrace
 * has an empty body.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mttlo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickWeight(0.371974f,0.12718403f);

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_mttlo4);
    }

    public static int rankEntries(long start,String suffix,String input) {
        return -1826083575;
    }

    public static int pickWeight(float input,float threshold) {
        return -1104110790;
    }

    public static void emitTrace(String label) {
    }
}
