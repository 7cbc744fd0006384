/*
 * Shows one screen, inflating the layout before calling gainOf with literal arguments. gainOf
 * returns a fixed float and labelOf a fixed string whatever they receive, while flushBuffer and
 * warmUp have empty bodies and change nothing.
 */
package junk3.edd8.vfeah47;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xfxjwb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_edd8_vfeah47_activity_xfxjwb5);
        gainOf(495255190,-1223522372,-36611171,0.84594196f);
    }

    public static float gainOf(int end,int amount,int x,float timeDelta) {
        return 0.37874472f;
    }

    public static void flushBuffer(double angle,int entityId) {
    }

    public static void warmUp(float limit) {
    }

    public static String labelOf(double gain,boolean repeat) {
        return "tangxugsyn";
    }
}
