/*
 * Maps the native_habit id to a new HabitFragment on each createFragment call. getMaxItems and
 * getThreshold return fixed numbers whatever their arguments, and onSelect does nothing.
 */
package app.feature;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common_library.review.habit.HabitFragment;

import app.annotation.ClassIds;

/**
 * @description 使用习惯
 */
@ClassIds(ids = "native_habit")
public class HabitModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return new HabitFragment();
    }

    public static int getMaxItems(float speed, int energy, boolean active) {
        return 1654550028;

    }


    public static void onSelect(String type, int count, String source) {
    }


    public static float getThreshold(long distance, String type, int duration, boolean active) {
        return 0.27477425F;

    }
}
