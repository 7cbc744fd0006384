/*
 * Displays one layout after calling buildKey, which returns one fixed string whatever int, doubles
 * and long it receives. hasEntries always answers true and countRetries returns a constant int.
 * flushCache has an empty body, and the class holds no cache.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eppweri22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1453249993, 0.22844193518848532, 0.6969823502374318, 6107994357660088034L);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_eppweri22);
    }

    public static boolean hasEntries(int i) {
        return true;
    }

    public static void flushCache() {
    }

    public static int countRetries(boolean flag, long l, int i) {
        return 1971185432;
    }

    public static String buildKey(int i, double d, double d1, long l) {
        return "uxle";
    }

}
