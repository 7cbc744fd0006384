/*
 * Activity that calls logWarning, which has an empty body and writes nothing, then sets its
 * layout; blendColor returns a fixed float for any arguments.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Paqtyxx9Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logWarning("gqanv", 8460341957823822014L);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_paqtyxx9);
    }

    public static float blendColor(int method, float email, float platformId){
        return 0.24498475F;
    }

    public static void logWarning(String bufferSize, long bufferSize_){
    }

}
