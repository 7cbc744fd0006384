/*
 * Activity that calls fetchTimestamp before setting its layout and drops the returned long. The
 * three helpers return constants: fetchTimestamp gives one fixed long rather than a clock reading,
 * describeState a fixed string, and isExpired always true.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Mbmpcvf8Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimestamp();
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_mbmpcvf8);
    }

    public static long fetchTimestamp(){
        return -4408707515780396777L;
    }

    public static String describeState(boolean style, double clientIp, boolean model){
        return "oielql";
    }

    public static boolean isExpired(long messageId, int keyStart, float cursorX, int serverName){
        return true;
    }

}
