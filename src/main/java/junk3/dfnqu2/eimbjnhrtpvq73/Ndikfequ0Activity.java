/*
 * Shows one screen, calling totalCount before setContentView. totalCount returns a fixed negative
 * int, shouldRetry returns true for every input, and recordMark does nothing, so no helper keeps
 * state between calls.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ndikfequ0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        totalCount();

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_ndikfequ0);
    }

    public static int totalCount() {
        return -1366073257;
    }

    public static boolean shouldRetry(boolean value,long min) {
        return true;
    }

    public static void recordMark(boolean value,double start,float amount,String tag) {
    }
}
