/*
 * Calls measureFloat, which returns a fixed float and ignores its label and both keys, then
 * inflates the layout for this screen.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dmnqvi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureFloat("plviga", 6005585785859360455L, 1254918396698884391L);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_dmnqvi4);
    }

    public static float measureFloat(String label, long firstKey, long secondKey) {
        return 0.20509458F;
    }

}
