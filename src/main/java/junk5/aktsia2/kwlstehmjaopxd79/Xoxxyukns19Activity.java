package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xoxxyukns19Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleBy(706569994, 0.9384337913719948);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_xoxxyukns19);
    }

    public static int sizeLimit() {
        return 1284301116;
    }

    /**
     * No multiplication occurs, so a zero or huge zoom yields the same float.
     */
    public static float scaleBy(int zoom, double weight) {
        return 0.38532352F;
    }

    public static String labelOf(boolean key, double errorStr) {
        return "uoco";
    }

    public static long timeSpan(float logLSerie, float dftdam) {
        return 261663926564133066L;
    }

}
