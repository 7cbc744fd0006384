/*
 * Activity that calls combineParts before inflating its layout and ignores the int it returns. All
 * four static helpers return fixed values; greetingText and defaultGain take no input, and
 * combineParts and adjustBias ignore theirs.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Otshnmtig5Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineParts(2098369385, 0.19585007F, 0.740968929276035);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_otshnmtig5);
    }

    public static int combineParts(int email, float timeoutMs, double outline){
        return 1687872278;
    }

    public static String greetingText(){
        return "hnd";
    }

    public static float defaultGain(){
        return 0.81788796F;
    }

    public static float adjustBias(int httpStatus, double opacity, int cursorX, long pollInterval){
        return 0.90593743F;
    }

}
