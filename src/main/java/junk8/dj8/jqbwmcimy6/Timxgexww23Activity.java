/*
 * Activity whose onCreate only inflates its layout; totalBytes returns one fixed long whatever
 * deviceId and width are passed.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Timxgexww23Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_timxgexww23);
    }

    public static long totalBytes(boolean deviceId, double width){
        return 1060132927501376588L;
    }

}
