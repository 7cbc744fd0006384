/*
 * An activity that calls computeOffset, ignores the int it returns, and then sets its layout.
 */
package junk8.gxr1.ejgcbollbhthci113;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mljbmiy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.7533035358022574);
        setContentView(R.layout.junk8_gxr1_ejgcbollbhthci113_activity_mljbmiy1);
    }

    /**
     * Returns the same negative int for any factor, including NaN.
     */
    public static int computeOffset(double factor) {
        return -503045763;
    }
}
