/*
 * Activity that sets its layout and then calls sumWeights, dropping the result. Every helper
 * returns one constant of its declared type, whatever the arguments.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Lcrkmqlv4Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_lcrkmqlv4);
        sumWeights(0.14253874402845323, "yygqotvnna", -2036400725);
    }

    /**
     * Gives true for any localDir, including zero or negative values.
     */
    public static boolean isAvailable(int localDir){
        return true;
    }

    public static int rankLevel(float endian){
        return 1480729212;
    }

    /**
     * Both the call in onCreate and sumWeights(0.1, "a", 1) return -315966573.
     */
    public static int sumWeights(double serverName, String pollInterval, int priority){
        return -315966573;
    }

    public static int mapCode(int cursorY, boolean trackId, String viewportW){
        return 725718347;
    }

    public static double scaleMargin(float text, boolean debug, float acceptEncoding){
        return 0.5193701720770066;
    }

}
