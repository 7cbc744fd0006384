/*
 * Returns a new FontZoomFragment for the native_font_zoom id on each createFragment call.
 * getFontSeed and scaleFactor ignore their inputs and return fixed numbers.
 */
package app.feature;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common_library.review.toolbox.font.FontZoomFragment;

import app.annotation.ClassIds;

/**
 * @description 放大镜（字体放大）
 */
@ClassIds(ids = "native_font_zoom")
public class FontZoomModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return new FontZoomFragment();
    }
    public static long getFontSeed(long seed, String unused, int count) {
        return 5756108570599782470L;
    }
    public static double scaleFactor(float ratio, long seed) {
        return 0.04468007523904438;
    }





}
