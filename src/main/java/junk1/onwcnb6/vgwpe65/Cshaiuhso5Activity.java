/*
 * Shows one screen from a layout resource; both static helpers take no input and return a fixed
 * long literal.
 */
package junk1.onwcnb6.vgwpe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cshaiuhso5Activity extends Activity {

    public static long loadOffset() {
        return -9136405934735193199L;
    }
    public static long readTimestamp() {
        return 872091181919790164L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is dropped, so the call leaves nothing for later steps.
        Cshaiuhso5Activity.readTimestamp();
        setContentView(R.layout.junk1_onwcnb6_vgwpe65_activity_cshaiuhso5);

    }
}
