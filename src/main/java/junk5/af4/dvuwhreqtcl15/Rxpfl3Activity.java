package junk5.af4.dvuwhreqtcl15;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rxpfl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveKey("mbnspmuoae", 0.9622196414711319, 0.06788128336289823, 5252118534023249080L);

        setContentView(R.layout.junk5_af4_dvuwhreqtcl15_activity_rxpfl3);
    }

    public static boolean shouldRetry(boolean level, float text, double name, float errorStr) {
        return false;
    }

    /**
     * The result does not depend on name, so a null name causes no exception here.
     */
    public static long deriveKey(String name, double errorStr, double weight, long predicate) {
        return 5833398065546408456L;
    }

    public static int sumSlots(float ttl, float errorStr, boolean interp, long keyZoom) {
        return 1478768088;
    }

}
