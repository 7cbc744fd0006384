/*
 * Calls hashName with a literal before inflating a fixed layout. hashName returns one constant int
 * for any label, including null, since it never reads the label.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kqksca26Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashName("mervs");

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_kqksca26);
    }

    public static int hashName(String label) {
        return 1171733905;
    }
}
