/*
 * onCreate only inflates a fixed layout. weightFor and countTokens return constants whatever they
 * are passed, null strings included.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xglal14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_scspx8_csems67_activity_xglal14);
    }

    public static double weightFor(String name) {
        return 9.500027548340889e-1;
    }

    public static int countTokens(boolean on, String label1, String label2) {
        return 0x7a19b0bb;
    }
}
