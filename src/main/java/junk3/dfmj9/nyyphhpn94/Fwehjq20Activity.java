/*
 * Displays one layout after calling isShuffled, which answers true for any long and flag. titleFor
 * and indexOfTrack return one fixed string and one fixed int for every id, and isRepeat is true
 * for any int.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fwehjq20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShuffled(8690657875698845478L, true);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_fwehjq20);
    }

    public static String titleFor(long l) {
        return "mycdiup";
    }

    public static int indexOfTrack(long l) {
        return 228414872;
    }

    public static boolean isRepeat(int i) {
        return true;
    }

    public static boolean isShuffled(long l, boolean flag) {
        return true;
    }

}
