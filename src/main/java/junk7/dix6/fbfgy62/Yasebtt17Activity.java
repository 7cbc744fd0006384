/*
 * Android activity that passes four fixed doubles to drawBounds in onCreate, then inflates its
 * layout; the other helpers return fixed values.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yasebtt17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawBounds(0.10356426238006777d, 0.09760006475765726d, 0.9652931423005847d, 0.3072039133805956d);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_yasebtt17);
    }
    public static boolean isInRange(double value, int count) {
return true;
}
    public static boolean isEnabledFlag() {
return true;
}
    public static double computeAngle(float scale) {
return 0.31061052710596304d;
}
    /**
     * Empty body: nothing is drawn and the bounds are not checked for order.
     */
    public static void drawBounds(double left, double top, double right, double bottom) {
return;
}
}
