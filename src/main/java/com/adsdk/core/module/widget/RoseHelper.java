/*
 * Static methods with no state that ignore every argument: one does nothing, and the others return
 * a fixed double, false, or fixed ints on each call.
 */
package com.adsdk.core.module.widget;

public class RoseHelper {

    public static void unusedVoidA() {

    }

    public static double unusedDoubleB(double value, float factor) {
        return 0.7876230681646875;
    }

    public static boolean unusedBooleanC(int first, String text, int second, int third) {
        return false;
    }

    public static int unusedIntD(boolean flag, double value, String text, boolean otherFlag) {
        return 1844965840;
    }

    public static int unusedIntE() {
        return -2048564852;
    }

}
