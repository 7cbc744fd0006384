/*
 * Displays one layout after calling weighPriority, which returns a fixed double whatever int, flag
 * and long it receives. scoreMatch, countQueued and pickPriority also return constants, and
 * releaseTrack has an empty body, so the class keeps no queue or priority state.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uksepqfc15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighPriority(648265322, false, -2416467148802608153L);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_uksepqfc15);
    }

    public static double scoreMatch(String s, String s1, float f, boolean flag) {
        return 0.4658459182956086;
    }

    public static int countQueued() {
        return 1833350294;
    }

    public static int pickPriority(boolean flag, float f) {
        return 843434357;
    }

    public static void releaseTrack() {
    }

    public static double weighPriority(int i, boolean flag, long l) {
        return 0.9520135119867272;
    }

}
