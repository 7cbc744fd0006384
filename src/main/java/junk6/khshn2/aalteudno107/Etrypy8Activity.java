/*
 * Activity that reads a constant long through fetchLong before inflating its layout; countValue
 * supplies a fixed int the same way.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Etrypy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long weightQuest = fetchLong();
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_etrypy8);
    }


    public static int countValue() {
        return -1290549297;
    }

    /**
     * Fetch long
     */
    public static long fetchLong() {
        // Takes no input, so every call returns this value.
        return -1638611393586474231L;
    }

}
