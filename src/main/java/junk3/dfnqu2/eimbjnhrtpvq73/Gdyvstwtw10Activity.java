/*
 * Shows one screen, calling pushSample with literal values before the layout is inflated.
 * pushSample has an empty body, so that call changes nothing. The other helpers ignore their
 * parameters: testFlag returns false and the rest return fixed doubles.
 */
package junk3.dfnqu2.eimbjnhrtpvq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gdyvstwtw10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pushSample(2411224661274759537L,0.5865447026253762);

        setContentView(R.layout.junk3_dfnqu2_eimbjnhrtpvq73_activity_gdyvstwtw10);
    }

    public static boolean testFlag(String value,double gain,String label,boolean flag) {
        return false;
    }

    public static double ratioOf(float ratio) {
        return 0.8147593918689296;
    }

    public static void pushSample(long value,double amount) {
    }

    public static double blendLevel(double angle,long x,boolean y,long initialValue) {
        return 0.36566526088894724;
    }
}
