/*
 * An activity that calls validateToken before setting its layout and drops the boolean it returns.
 */
package junk8.gxr1.ejgcbollbhthci113;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qeyhwi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken(-7880666052608187650L, -960251394);
        setContentView(R.layout.junk8_gxr1_ejgcbollbhthci113_activity_qeyhwi2);
    }

    /**
     * Returns false for any salt and counter, since neither one is examined.
     */
    public static boolean validateToken(long salt, int counter) {
        return false;
    }
}
