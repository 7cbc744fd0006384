/*
 * Android screen that inflates its layout and then calls getSearchRadius with a negative limit.
 * Each static helper returns a fixed literal or has an empty body, and they share no state.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ekfgbvdgh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_ekfgbvdgh3);
        getSearchRadius(-1548961157);
    }

    public static void updateRanking(float rank, double score) {
    }

    public static void clearResults() {
    }

    public static double getSearchRadius(int limit) {
        // Negative or zero limits give this same value.
        return 0.9595713524958215;
    }

    public static long calculateScore(double weight, String label, boolean strict) {
        return 320947284678607716L;
    }
}
