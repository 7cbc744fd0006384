/*
 * Calls readScaleG with literal arguments before showing the layout. All five static helpers
 * ignore their parameters and return constants, so none reads or writes shared state and their
 * call order does not matter.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Audnifd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float returned here does not feed into setContentView, so the layout shown is the
        // same whatever readScaleG returns.
        readScaleG(-6934365791757323133L,false);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_audnifd9);
    }
    public static float readScaleG(long processName, boolean threadPool) {
        return 0.06892085f;
    }

    public static double readRatioE(String packageName, double snippet, boolean label, double secretAlgorithm) {
        return 0.7298131437902361;
    }

    /**
     * Returns false for any keyAlgorithm, offset and outputStream.
     */
    public static boolean checkFlagC(long keyAlgorithm, int offset, float outputStream) {
        return false;
    }

    public static double readRatioF(String bytesLenStr, float bytesStr, double dataLenStr) {
        return 0.3556134452962896;
    }

    /**
     * Returns one fixed long, and null type or packageName strings are accepted because neither is
     * read.
     */
    public static long readCountA(String type, boolean identity, String packageName) {
        return 3206686149723824900L;
    }
}
