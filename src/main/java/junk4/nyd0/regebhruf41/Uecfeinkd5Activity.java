/*
 * Calls readTokenD and then shows the layout. The four static helpers read no fields, and each
 * returns a constant: two return floats and two return strings.
 */
package junk4.nyd0.regebhruf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uecfeinkd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readTokenD never reads its long argument, so any value, Long.MIN_VALUE included, yields
        // the same string.
        readTokenD(-1321589904805431941L);
        setContentView(R.layout.junk4_nyd0_regebhruf41_activity_uecfeinkd5);
    }
    public static float readScaleE(float encodings, double inputStreamStr) {
        return 0.7021793f;
    }

    public static float readScaleD(float fileOutputStream) {
        return 0.5098946f;
    }

    public static String readTokenD(long key) {
        return "blsqpqmp";
    }

    /**
     * A null identity is accepted because the parameter is never dereferenced.
     */
    public static String readTokenE(String identity) {
        return "fhlepvka";
    }
}
