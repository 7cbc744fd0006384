/*
 * Activity that calls stampTime and discards its result before setting its layout. stampTime
 * yields one fixed long rather than the current time, and the remaining helpers likewise return
 * constants, so repeated calls never differ.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Qarcejcc11Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime();
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_qarcejcc11);
    }

    public static double baseRate(){
        return 0.2468453052200038;
    }

    public static long stampTime(){
        return 5611256127950050314L;
    }

    public static int rankScore(float eventId, int refreshToken, String accountId){
        return -1722363290;
    }

    public static int bucketCount(){
        return 1794515501;
    }

    public static long joinNames(String requestId, String clientId){
        return -1036955990101039081L;
    }

}
