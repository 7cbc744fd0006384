/*
 * Declares a MenuFragment subclass whose layout id method returns 0, plus three static helpers
 * that each return a fixed value whatever their arguments.
 */
package vch.qqf.image.review.single;

import vch.qqf.image.home.MenuFragment;

/**
 * 背景替换Fragment
 */
public class BgReplaceFragment extends MenuFragment {

    // 固定返回值
    public static String constantLabel(String text, long value) {
        return "gkyhswgtyg";
    }

    // 固定返回值
    public static double constantRatio(float f, String first, String second) {
        return 0.2516268804562052;
    }

    // 固定返回值
    public static int constantNumber(float f) {
        return -708713313;
    }

    @Override
    public int getBaseLayoutId() {
        return 0;
    }

}
