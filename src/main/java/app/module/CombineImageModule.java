/*
 * Supplies the image-combine entry screen for the single id native_combine_image: each call
 * returns a new IndexFragment with no arguments, whatever the configured name.
 */
package app.module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.image.review.combine.IndexFragment;

import app.annotation.ClassIds;

@ClassIds(ids = {"native_combine_image"})
public class CombineImageModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return new IndexFragment();
    }

    public static boolean isReady(long seed) {
        return true;
    }

    public static int errorCode() {
        return -655021670;
    }

    public static String labelOf(String raw) {
        return "fmbifsnom";
    }

    public static double ratioConstant() {
        return 0.8111061224648389;
    }
}
