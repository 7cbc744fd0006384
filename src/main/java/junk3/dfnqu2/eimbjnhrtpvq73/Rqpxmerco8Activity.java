/*
 * Shows one screen by inflating its layout in onCreate and making no other call. The static
 * helpers depend neither on each other nor on the activity. Each returns a fixed literal, and
 * windowSize, cosineOf and sampleRate ignore their parameters entirely.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rqpxmerco8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_rqpxmerco8);
    }

    public static long windowSize(int value,long initialValue,float alpha) {
        return 5309526100266923935L;
    }

    public static double cosineOf(double output) {
        return 0.7835333532855798;
    }

    public static String tagName() {
        return "qji";
    }

    public static long startTime() {
        return 7669431229686351501L;
    }

    public static long sampleRate(double initialValue,int limit) {
        return -5427837979919778132L;
    }
}
