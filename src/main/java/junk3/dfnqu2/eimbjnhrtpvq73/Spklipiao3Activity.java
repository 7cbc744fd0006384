/*
 * Shows one screen after calling gaugeLevel with literal arguments, then inflates its layout.
 * gaugeLevel returns a fixed float, and defaultTag and buildCode return fixed short strings, so
 * none of them depends on any input.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Spklipiao3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gaugeLevel(false,"oybb",false);

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_spklipiao3);
    }

    public static float gaugeLevel(boolean threshold,String value,boolean flag) {
        return 0.5528182f;
    }

    public static String defaultTag() {
        return "mus";
    }

    public static String buildCode(long offset,double limit) {
        return "pyl";
    }
}
