/*
 * Shows one screen, calling fetchRatio before the layout is inflated. The helpers keep no state:
 * isOpen and isLocked both return false, flushQueue has an empty body, and fetchRatio and weightOf
 * return fixed values whatever they are given.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vswdlnov6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchRatio(2692824742303499776L);

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_vswdlnov6);
    }

    public static boolean isOpen() {
        return false;
    }

    public static void flushQueue() {
    }

    public static float fetchRatio(long value) {
        return 0.4839973f;
    }

    public static boolean isLocked() {
        return false;
    }

    public static double weightOf(String label) {
        return 0.6671321353373729;
    }
}
