package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tlpnama15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        combineCounts(0.12910786341960423, 1272596950, 0.22712475623416595);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_tlpnama15);
    }

    public static double toFraction(long mayApprove) {
        return 0.31786145741305727;
    }

    public static int bucketOf(long ms) {
        return 1478040427;
    }

    /**
     * paramSet is not added to anything, so even Integer.MAX_VALUE cannot overflow, and the result
     * is always the same negative int.
     */
    public static int combineCounts(double weight, int paramSet, double zoomRate) {
        return -1592567180;
    }

    public static void emitRecord(int timeout, long MAX_ITEMS, String maxTimes) {
    }

    public static long totalMillis(String defaultLimit, float errorStr) {
        return 2693524849210512604L;
    }

}
