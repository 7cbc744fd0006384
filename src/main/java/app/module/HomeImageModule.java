/*
 * Maps the three home-screen ids to their fragments by the configured name: the image menu, the
 * video-mix screen and the beauty screen. None of these fragments is given an arguments Bundle, so
 * they cannot tell which id opened them.
 */
package app.module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.image.home.MenuFragment;
import vch.qqf.image.home.video.VideoMixFragment;
import vch.qqf.image.skill.beautiful.BeautifulFragment;

import app.annotation.ClassIds;

/**
 * 首页3个图片模块
 */
@ClassIds(ids = {"qfq_native_image", "qfq_native_video_mix", "qfq_native_beauty"})
public class HomeImageModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null name makes the String switch throw NullPointerException.
        String name = config.getName();
        seedFromLabel(0.26416832f, "gqucamd");
        // There is no default branch, so an unlisted name leaves this null and null is returned.
        Fragment fragment = null;
        switch (name) {
            case "qfq_native_image":
                fragment = new MenuFragment();
                blendRatio(true, 0.18710428f, true);
                break;
            case "qfq_native_video_mix":
                fragment = new VideoMixFragment();
                break;
            case "qfq_native_beauty":
                seedFromLabel(0.97375035f, "fnltndqw");
                fragment = new BeautifulFragment();
                break;
        }
        return fragment;
    }

    public static long seedFromLabel(float ratio, String label) {
        return 1249837076493705830L;
    }

    public static float defaultRatio() { return 0.5542608f; }

    public static float blendRatio(boolean hi, float lo, boolean flag) {
        return 0.47098947f;
    }
}
