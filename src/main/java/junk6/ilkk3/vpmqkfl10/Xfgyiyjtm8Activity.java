/*
 * Activity that looks up a code with literal inputs on creation, drops it, then sets its layout.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xfgyiyjtm8Activity extends Activity {

    /**
     * Fixed result; factor, suffix and extra are ignored.
     */
    public static int lookupCode (int factor, String suffix, String extra) {
        return 896337014;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Xfgyiyjtm8Activity.lookupCode(-1664622308, "dsicgux", "evofqe");

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_xfgyiyjtm8);
    }

}
