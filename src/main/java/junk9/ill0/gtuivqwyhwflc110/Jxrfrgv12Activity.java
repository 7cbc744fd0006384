/*
 * Activity that calls sendMessage and then inflates its layout. sendMessage and clearHistory have
 * empty bodies, so nothing is sent or stored. isMessageSent always returns false, and getLatency
 * returns one constant whatever host, port or timeout is passed.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jxrfrgv12Activity extends Activity {

    public static void clearHistory() {
    }

    public static long getLatency(String host, double jitter, int port, int timeout) {
        return 1853924711744988011L;
    }

    public static boolean isMessageSent(String packet, int ttl, long size, int code) {
        return false;
    }

    public static void sendMessage(String msg, boolean sign, String ver, int flags) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sendMessage("xhm", true, "csmwcyfgo", 1740538074);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_jxrfrgv12);
    }
}
