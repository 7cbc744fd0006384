/*
 * Returns a new WeightFragment for the native_weight id each time createFragment runs. getUnit and
 * getHint return fixed strings and read none of their arguments.
 */
package app.feature;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common_library.review.weight.WeightFragment;

import app.annotation.ClassIds;

/**
 * @description 计算工具——体重
 */
@ClassIds(ids="native_weight")
public class WeightModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return new WeightFragment();
    }

    public static String getUnit(double valueA, double valueB, float ratio, float opacity) {
        return "aclyt";
    }

    public static String getHint() {
        return "agjyimc";
    }
}
