/*
 * Displays one layout after calling lastStamp, which returns a fixed long. pushFrame and
 * clearQueue have empty bodies, and the class has no fields, so it holds no queue or frame state.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Alfjvxwka10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastStamp();
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_alfjvxwka10);
    }

    public static void pushFrame(float f, float f1, int i) {
    }

    public static void clearQueue() {
    }

    public static long lastStamp() {
        return -7647563331710198453L;
    }

}
