/*
 * Builds the screen for the four three-plus-one skill ids. It returns a CommonSkillFragment from
 * the threeplusone package and stores the configured name in its Bundle under the key
 * "CommonSkillFragment".
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.image.review.threeplusone.CommonSkillFragment;

import app.annotation.ClassIds;

@ClassIds(ids = {"native_three_hairstyle", "native_three_fix", "native_three_age", "native_three_comic"})
public class ThreeSkillModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Fragment fragment = new CommonSkillFragment();
        Bundle bundle = new Bundle();
        // This class is a different class from the oneplusone CommonSkillFragment, but both have
        // the same simple name, so both use the identical key string.
        bundle.putString(CommonSkillFragment.class.getSimpleName(), config.getName());
        fragment.setArguments(bundle);
        ratioValue();
        return fragment;
    }

    public static String labelName(long hash) {
        return "upft";
    }

    public static long seedValue() {
        return -709796760030523330L;
    }

    public static double ratioValue() {
        return 0.1259048715914527;
    }
}
