/*
 * Activity whose onCreate only calls the superclass and inflates its layout; averageDelay returns
 * a fixed long for any input and clearQueue does nothing.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Namplnjv17Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_namplnjv17);
    }

    public static long averageDelay(double serverName, long eventId){
        return -8709367480943907472L;
    }

    public static void clearQueue(){
    }

}
