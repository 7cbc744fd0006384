/*
 * Activity that calls renderTitle, whose body is empty, and then inflates its layout; nothing is
 * drawn or stored by that call.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Lnywfqryq21Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderTitle(1964737682, "mxdqu", "mymspya");
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_lnywfqryq21);
    }

    public static void renderTitle(int bufferSize, String userName, String unused){
    }

}
