/*
 * Registers the about-us page under the id given in @ClassIds and returns a new AboutUsFragment on
 * each createFragment call. Its three static helpers ignore their arguments and either return
 * fixed values or do nothing.
 */
package app.feature;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common_library.review.about.AboutUsFragment;

import app.annotation.ClassIds;

/**
 * @description 关于我们
 */
@ClassIds(ids="native_about_us")
public class AboutUsModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return new AboutUsFragment();
    }

    public static void prepare(boolean active, int x, boolean enabled) {
        
    }

    public static float getOpacity() {
        return 0.10425007F;
    }

    public static String getLabel(int idx) {
        return "twlrvfubmu";
    }

    public static long computeHash(String a, String b, float c, String d) {
        return -2419236742621247487L;
    }
}
