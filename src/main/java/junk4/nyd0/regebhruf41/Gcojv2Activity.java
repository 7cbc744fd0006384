/*
 * Inflates one layout and then calls runStepB, whose body is empty, so setContentView alone sets
 * up the screen. The two read methods return fixed values whatever their arguments.
 */
package junk4.nyd0.regebhruf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gcojv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_nyd0_regebhruf41_activity_gcojv2);
        // This runs after the layout is set. Because runStepB does nothing, moving this call
        // leaves the screen unchanged.
        runStepB(0.8339426f, 0.16197962f,1159033005, -807494624);
    }
    public static void runStepB(float listener, float cacheDir, int secretFileName, int scale) {

    }

    /**
     * All three arguments are ignored, so null strings are accepted and the float result is
     * constant.
     */
    public static float readRatioB(String bytesLenStr, double logLevel, String secretAlgorithm) {
        return 0.9654157f;
    }

    public static double readRatioA(long destFilePath, boolean connectTimeOut, long secretKeyLen, String from) {
        return 0.5301891689710365;
    }
}
