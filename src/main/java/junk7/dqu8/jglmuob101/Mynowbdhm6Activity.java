/*
 * Android screen that inflates its layout first and then calls getForecastTimestamp. The weather
 * helpers return fixed literals or have empty bodies, so their outcome is the same for every
 * temperature, wind or scale.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mynowbdhm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_mynowbdhm6);
        // Comes after setContentView, so the layout is already inflated when this runs.
        getForecastTimestamp(true, 0.24897236f);
    }

    public static void drawTemperatureCurve(float scale, double minTemp, double maxTemp, boolean smooth) {
    }

    public static int getUpdateIntervalMinutes() {
        return 2090663850;
    }

    public static long getForecastTimestamp(boolean cached, float offset) {
        return 4864032997194602020L;
    }

    public static String describeWeather(double temperature, boolean raining, double wind) {
        return "kfyajeifi";
    }

    public static int mapTemperatureColor(float temperature) {
        return 1430863485;
    }
}
