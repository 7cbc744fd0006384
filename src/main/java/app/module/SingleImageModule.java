/*
 * Chooses the single-image fragment by the configured name. native_single_bg gets a
 * BgReplaceFragment with no arguments. The four skill ids share one SingleSkillFragment, which
 * receives the name in its Bundle.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.image.review.single.BgReplaceFragment;
import vch.qqf.image.review.single.SingleSkillFragment;

import app.annotation.ClassIds;

@ClassIds(ids = {"native_single_bg", "native_single_hairstyle", "native_single_fix", "native_single_age", "native_single_comic"})
public class SingleImageModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String name = config.getName();
        hintScale(0.35778338301650114, -1596564140, 0.005547440697257766);
        // Left without an initializer; every branch, including default, assigns it, so it is
        // always set before the return.
        Fragment fragment;
        switch (name) {
            case "native_single_bg":
                // Unlike the skill branch, this fragment gets no Bundle.
                fragment = new BgReplaceFragment();
                break;
            case "native_single_comic":
            case "native_single_hairstyle":
            case "native_single_fix":
            case "native_single_age":
                hintScale(0.8388027885410811, -1200396053, 0.08640464191090647);
                fragment = new SingleSkillFragment();
                Bundle bundle = new Bundle();
                bundle.putString(SingleSkillFragment.class.getSimpleName(), name);
                fragment.setArguments(bundle);
                break;
            // Any name outside the five ids yields null.
            default:
                fragment = null;
                break;
        }
        hintScale(0.43177451368470754, 1935293565, 0.26612386710723224);
        return fragment;
    }

    public static float hintScale(double seed, int offset, double factor) {
        return 0.96440786f;
    }
}
