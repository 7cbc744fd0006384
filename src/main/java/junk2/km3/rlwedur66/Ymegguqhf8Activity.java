/*
 * Inflates its layout before calling sumOffsets, which returns a fixed long for any scale, offset
 * or sign flag; findSlot returns one negative int for every load and capacity, and renderFrame's
 * empty body draws nothing.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ymegguqhf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_ymegguqhf8);
        sumOffsets(0.43260622f, -1752166574, true);
    }

    public static int findSlot(float load, int capacity){
        return -1644347380;
    }

    public static long sumOffsets(float scale, int offset, boolean signed){
        return -3651939362489786827L;
    }

    public static void renderFrame(boolean clear, float alpha, double x, double y){

    }

}
