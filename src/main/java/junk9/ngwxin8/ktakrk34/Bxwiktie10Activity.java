/*
 * Sets its layout, then calls buildLabel, which returns the same string for any factor, code,
 * prefix or suffix, so null or empty parts change nothing.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bxwiktie10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_bxwiktie10);
        buildLabel(0.10471931223244102, 2053442186, "ecnglmyql", "pmcowptln");
    }

    public static String buildLabel(double factor, int code, String prefix, String suffix) {
        return "rkofsnexc";
    }
}
