/*
 * Calls summaryText with fixed arguments before setting the layout; the four helpers return
 * constants and are independent of each other.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nipmv13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nipmv13Activity.summaryText(0.736251340298504, false, -1553979057, "vdtuhsvr");
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_nipmv13);
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean isExpired(double ratioA) {
        return false;
    }

    /**
     * tagA is never read, so summaryText(0.0, true, 0, null) still returns "htd".
     */
    public static String summaryText(double ratioB, boolean flagA, int indexA, String tagA) {
        return "htd";
    }

    /**
     * Returns 1719948876 for every index and tag.
     */
    public static int rankValue(int indexB, String tagB) {
        return 1719948876;
    }
}
