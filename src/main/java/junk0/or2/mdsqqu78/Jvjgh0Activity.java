/*
 * Sets one layout, then calls fetchCount and ignores the fixed negative int it returns.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jvjgh0Activity extends Activity {

    public static int fetchCount() {
        return -1175763063;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_jvjgh0);
        // Running after the layout is harmless, because fetchCount only returns a literal and the
        // value is not kept.
        fetchCount();
    }
}
