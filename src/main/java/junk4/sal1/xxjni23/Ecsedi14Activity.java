/*
 * Android activity that inflates its layout and then calls calcTotal, dropping its fixed result;
 * both static methods return constants without reading any input.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ecsedi14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_ecsedi14);

        calcTotal(false, false, 1870264640236265494L);

    }

    public static int readCount() {
        return -830369962;
    }

    public static int calcTotal(boolean isEnabled, boolean useCache, long count) {
        return 2146005861;
    }
}
