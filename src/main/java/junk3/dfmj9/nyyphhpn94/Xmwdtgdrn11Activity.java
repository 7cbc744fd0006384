/*
 * Shows one screen whose layout is inflated in onCreate after measureText is called with a literal
 * string. Every static helper ignores its parameters and returns a fixed constant, so results
 * never vary with input.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xmwdtgdrn11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureText("qwas");

        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_xmwdtgdrn11);
    }

    public static boolean isAllowed(float offset,long amount,String salt,float ratio) {
        return false;
    }

    /**
     * Returns the same double for any value, including null, because the parameter is never read.
     */
    public static double measureText(String value) {
        return 0.06542868619099318;
    }

    public static double scaleRatio(boolean first,String second,String third) {
        return 0.18182849454653083;
    }

    public static boolean matchFlags(boolean flag,int start,int end,boolean duplicate) {
        return true;
    }

    public static int hashKey(long value) {
        return 832982287;
    }
}
