/*
 * Shows a single layout when the activity is created. Before inflating it, onCreate calls
 * resolveCode, which ignores both flags and yields a constant.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Anbdx20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(false, false);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_anbdx20);
    }
    public static int resolveCode(boolean flag, boolean otherFlag) {return -837635845;}
}
