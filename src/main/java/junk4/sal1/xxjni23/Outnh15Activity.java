/*
 * Android activity that calls isWithin before inflating its layout; isWithin returns true whatever
 * it is passed, and addOffset returns a fixed long, so the call leaves no trace.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Outnh15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isWithin(0.73138994f, "ixfalh", 0.495095f, -492553122489279573L);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_outnh15);
    }

    public static long addOffset(long offset, double size) {
        return -8533000365877424519L;
    }

    public static boolean isWithin(float fp, String id, float tag, long index) {
        return true;
    }
}
