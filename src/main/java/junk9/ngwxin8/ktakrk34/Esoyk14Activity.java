/*
 * Calls resetState, an empty method, before setting its layout; the class holds no fields to
 * reset. checkRange and isReady always return true, and mapInt maps every code to one constant.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Esoyk14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_esoyk14);
    }

    public static boolean checkRange(int code, double sample, double nextSample, boolean flag) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static void resetState() {
    }

    public static int mapInt(int code) {
        return -769586716;
    }
}
