/*
 * Shows one screen that calls isVisible before inflating its layout. Every helper ignores its
 * inputs. The three int readers return fixed values, isVisible is always false, and wrapText
 * returns one fixed string whatever text it receives.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xvwjgtu7Activity extends Activity {
    public static int readIndex(long value, int count, String text) {
        return 1673366023;
    }

    public static int readOffset(long value, double amount, float ratio) {
        return 1564765427;
    }

    public static int pickSlot(float ratio, long value, float otherRatio) {
        return 1759362805;
    }

    public static boolean isVisible(float ratio, double amount) {
        return false;
    }

    public static String wrapText(String text) {
        return "tpnwb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.6232774F, 0.12003803488697906);
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_xvwjgtu7);
    }
}
