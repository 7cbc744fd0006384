/*
 * Builds the review fragment for one of the two ids in its @ClassIds, chosen by the configured
 * name: the background-replace screen or the photo-location screen. Each fragment gets a Bundle
 * that holds the module name under a key equal to the fragment class's simple name.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.image.review.bgreplaceset.ExamineBgReplaceFragment;
import vch.qqf.image.review.bgreplaceset.ExaminePhotoLocationFragment;

import app.annotation.ClassIds;

@ClassIds(ids = {"native_set_bg_replace", "native_set_photo_location"})
public class BgReplaceModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A Java switch on a String throws NullPointerException if this name is null.
        String name = config.getName();
        labelFor(-6568490541655867543L);
        // Stays null for any name other than the two listed ids, and that null is returned.
        Fragment fragment = null;
        switch (name) {
            case "native_set_bg_replace": {
                // 背景替换
                labelFor(-7171447538107294320L);
                fragment = new ExamineBgReplaceFragment();
                Bundle bundle = new Bundle();
                // The key is the simple class name, here "ExamineBgReplaceFragment", so the
                // fragment must read its argument under that same key.
                bundle.putString(ExamineBgReplaceFragment.class.getSimpleName(), name);
                fragment.setArguments(bundle);
                computeOffset(6204091296961057114L, 0.23360964209956314, 0.8499458782092008);
                break;
            }
            case "native_set_photo_location": {
                // 照片位置
                fragment = new ExaminePhotoLocationFragment();
                Bundle bundle = new Bundle();
                defaultSeed();
                bundle.putString(ExaminePhotoLocationFragment.class.getSimpleName(), name);
                fragment.setArguments(bundle);
                break;
            }
        }
        return fragment;
    }

    public static String labelFor(long seed) {
        return "tgskycokru";
    }

    public static long mixSeed(long seed, String tag) {
        return -1351686124665761695L;
    }

    public static long defaultSeed() {
        return 1111367882271124367L;
    }

    public static int computeOffset(long seed, double scale, double bias) {
        return -167208818;
    }

    public static void touchSeed(long seed) {
    }
}
