/*
 * Creates a new SlewingFragment for the native_slewing id on every createFragment call. getDelay
 * and getCount return constants whatever their inputs, and setTarget has an empty body.
 */
package app.feature;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common_library.review.slewing.SlewingFragment;

import app.annotation.ClassIds;

/**
 * @description 倾斜仪
 */
@ClassIds(ids="native_slewing")
public class SlewingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return new SlewingFragment();
    }

    public static long getDelay(double angle) {
        return 8465564422200347432L;
    }

    public static void setTarget(String location) {
        
    }

    public static int getCount(String label, boolean success) {
        return -367976433;
    }


}
