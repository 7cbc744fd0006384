/*
 * Android screen whose onCreate only inflates its layout and calls none of its static map helpers.
 * Those helpers return fixed floats or have empty bodies, and they share no state.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pqajl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_pqajl4);
    }

    public static void centerMap() {
    }

    public static void addMarker(String title, long id, String note, long timestamp) {
    }

    public static float computeMapZoom(long seed, float baseZoom, String provider, boolean animated) {
        return 0.5838049f;
    }

    public static float measureDistance(double latitude, double longitude, String unit) {
        // The same float comes back for any latitude, longitude or unit, including a null unit
        // string.
        return 0.97246516f;
    }

    public static void saveRoute(double distance, long duration, int points) {
    }
}
