/*
 * Calls verifyTexts, which returns true for every score, prefix, suffix and code, then inflates
 * its layout. The result does not gate the setContentView call.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xjjdyek12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyTexts(0.087785125F, "bcgo", "ufjyqtt", -978478764);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_xjjdyek12);
    }

    public static boolean verifyTexts(float score, String prefix, String suffix, int code) {
        return true;
    }
}
