/*
 * Activity that calls the empty flushBuffer and then sets its layout; calcSpacing returns one
 * constant float regardless of its arguments, and no helper keeps state.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Cqayiwj0Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer();
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_cqayiwj0);
    }

    public static float calcSpacing(double sessionId, boolean outline){
        return 0.38267374F;
    }

    public static void prepareBuffer(){
    }

    public static void flushBuffer(){
    }

}
