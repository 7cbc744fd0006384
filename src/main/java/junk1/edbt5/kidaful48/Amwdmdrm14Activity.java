/*
 * Shows a screen by inflating its layout in onCreate, after which it calls computeCode, a static
 * helper that returns one fixed int.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Amwdmdrm14Activity extends Activity {

    public static int computeCode(int v) {
        return 890697893;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_amwdmdrm14);
        computeCode(1368880217);
    }
}
