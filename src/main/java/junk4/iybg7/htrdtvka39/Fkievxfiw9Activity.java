/*
 * Activity that passes a literal level to readScale, which returns a fixed float without reading
 * it, and then sets its layout.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fkievxfiw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(0.44000256f);
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_fkievxfiw9);
    }

    public static float readScale(float level) {
        return 0.17904502f;
    }

}
