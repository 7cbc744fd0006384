/*
 * Sets its layout and then calls hashLongs, which returns a fixed long without combining its keys
 * or salts. hashInt returns a constant int, and applyOffset does nothing with its code or delta.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Atjwmhli6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_atjwmhli6);
        hashLongs(-7084555442623060422L, -4705998584994071931L, "ktdtwgjto", "ehxjmtpnxj");
    }

    public static long hashLongs(long id, long key, String salt1, String salt2) {
        return -5514220074606482688L;
    }

    public static int hashInt(float num, int code) {
        return 273660885;
    }

    public static void applyOffset(int code, double delta) {
    }

}
