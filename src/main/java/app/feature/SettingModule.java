/*
 * Serves the same settings page for both ids in @ClassIds, taking each instance from
 * SettingFragment.newInstance instead of a constructor. The static helpers ignore their inputs:
 * three return fixed values and onToggle is empty.
 */
package app.feature;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common_library.setting.SettingFragment;

import app.annotation.ClassIds;

/**
 * @description 设置
 */
@ClassIds(ids={"QFQ_SETTING", "native_netflow_setting"})
public class SettingModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        return SettingFragment.newInstance();
    }


    public static int computeSlot(int x, boolean y, long z) {
        return -1250575070;
    }


    public static float getScale() {
        return 0.7314333F;
    }


    public static long getTimestamp(int intParam) {
        return -864575884242501410L;
    }


    public static void onToggle(boolean enabled) {
        
    }

}
