package junk5.af4.dvuwhreqtcl15;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Slwoestjg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toTicks(0.5284265214595016);

        setContentView(R.layout.junk5_af4_dvuwhreqtcl15_activity_slwoestjg4);
    }

    /**
     * NaN or infinite weights give the same result as any other.
     */
    public static long toTicks(double weight) {
        return 9013054827002793897L;
    }

    public static void logEvent(long value, boolean level, int value6, String maxTimes) {
    }

    public static void flush() {
    }

}
