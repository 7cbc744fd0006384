/*
 * Shows one screen from its layout resource after calling lengthLong and dropping the result.
 * Despite its parameter, lengthLong returns one fixed long for any string, including null.
 */
package junk0.wxwwfv4.sctrofumrijxid37;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ocwgjuos9Activity extends Activity {

    public static long lengthLong(String str) { return -7653974380509625434L; }

    public static int lengthCode() { return -492225357; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthLong("tycgflcew");
        setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_ocwgjuos9);
    }
}
