/*
 * Calls seekTo with two long literals before setting the content view. Since seekTo is empty,
 * creation amounts to restoring state and inflating the layout.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Osuyi17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seekTo(-8406667437525487819L, 8819724537768459971L);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_osuyi17);
    }
    public static String codecName(boolean flag) {return "cubaio";}
    public static void playClip(String text, int count, long id, double value) {}
    /**
     * There is no range check: end may be below start, and nothing is stored.
     */
    public static void seekTo(long start, long end) {}
    public static long durationMs() {return 4498277697205847839L;}
    public static long frameCount() {return -5574532872039180693L;}
}
