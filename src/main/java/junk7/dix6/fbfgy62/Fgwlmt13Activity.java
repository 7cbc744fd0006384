/*
 * Android activity that passes fixed settings to applySettings before inflating its layout.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fgwlmt13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(false, 0.43116528f, "jypexaqxg", -5791513956244023569l);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_fgwlmt13);
    }
    /**
     * Empty body: none of enabled, scale, label or stamp is stored or checked.
     */
    public static void applySettings(boolean enabled, float scale, String label, long stamp) {
return;
}
}
