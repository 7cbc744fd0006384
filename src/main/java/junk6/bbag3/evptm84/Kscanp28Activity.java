/*
 * Runs prepareRun and then sets the layout in onCreate. Both helpers are plain statics with no
 * shared state.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kscanp28Activity extends Activity {

    /**
     * prepareRun has an empty body, so calling it before setContentView changes nothing.
     */
    public static void prepareRun() {}
    public static String captionFor(int count, String label, float weight) {
        return "wcv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareRun();
        setContentView(R.layout.junk6_bbag3_evptm84_activity_kscanp28);
    }
}
