/*
 * Inflates the layout and then calls exposureTime, ignoring its long result. The four static
 * helpers share no fields.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Notyuluo21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_notyuluo21);
        exposureTime(0.06907008684503191, false, true, 0.31829406745905453);
    }
    public static long exposureTime(double value, boolean flag, boolean otherFlag, double otherValue) {return 8532340629899119359L;}
    public static float filterStrength(String text) {return 0.8889968F;}
    public static String captionText(float ratio, double value, boolean flag, long id) {return "yddk";}
    /**
     * Width and height are not checked, so zero, negative or mismatched sizes all give true.
     */
    public static boolean isCropped(long id, int width, int height, String text) {return true;}
}
