/*
 * Activity that calls indexOfKey and drops the returned int before inflating its layout. Every
 * helper returns a single hard-coded value regardless of arguments.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Swjhfsfp24Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey("saydlkc", 369304196, 1879151745);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_swjhfsfp24);
    }

    public static int timeoutOf(long stamp){
        return -1796487300;
    }

    public static int pickPriority(float locale, int accountId, boolean style, int authData){
        return -1262078031;
    }

    public static long sumOffset(int level, boolean testMode, double limit, float bodyText){
        return -6258415399593731168L;
    }

    public static String titleText(){
        return "wstrja";
    }

    /**
     * No lookup takes place; the call in onCreate and indexOfKey(null, 0, 0) both return
     * 686414488.
     */
    public static int indexOfKey(String deviceId, int bitrate, int height){
        return 686414488;
    }

}
