/*
 * Chooses which personal-center fragment to build from the module config's ext map. It returns
 * QfqUserAccountFragment when useNewUserCenter is Boolean true, and otherwise a fragment built by
 * FragmentFactory with fixed show and dismiss delays. The static helpers do no work and return
 * fixed values.
 */
package app.feature;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.checkin.FragmentFactory;
import app.checkin.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common_library.reward.QfqUserAccountFragment;

import app.annotation.ClassIds;

/**
 * @description 个人中心
 */
@ClassIds(ids = "QFQ_MINE")
public class UserCenterModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // 检查是否配置了使用新 Fragment
        Map<String, Object> ext = config.getExt();
        // A null ext map, a missing key or a false value all lead to the default fragment.
        if (ext != null) {
            try {
                trackUsage();
                // The cast throws ClassCastException when the value is stored as another type,
                // such as the string "true", and the catch then returns the default fragment. The
                // null check below avoids unboxing a missing value.
                Boolean useNew = (Boolean) ext.get("useNewUserCenter");
                if (useNew != null && useNew) {
                    // 使用 QfqUserAccountFragment
                    return createAccountFragment();
                }
            } catch (Exception e) {
                // 出错时降级到默认
                return createDefaultFragment();
            }
            trackUsage();
        }

        return createDefaultFragment();
    }

    /**
     * 使用 QfqUserAccountFragment 创建
     */
    private Fragment createAccountFragment() {
        return new QfqUserAccountFragment();
    }

    /**
     * 使用 FragmentFactory 创建默认个人中心
     */
    private Fragment createDefaultFragment() {
        Bundle args = new Bundle();

        getRatio(0.18194203608270698, 0.35663670107752865);
        // Both delays are set to 65; their unit is defined by UserCenterFragment.
        args.putInt(UserCenterFragment.KEY_SHOW_DELAY, 65);
        args.putInt(UserCenterFragment.KEY_DISMISS_DELAY, 65);

        // 使用 FragmentFactory 创建实例
        Fragment fragment = FragmentFactory.create(args);
        
        return fragment;
    }


    public static void trackUsage() {
        
    }
    
    public static int mapCode(int code) {
        return 2036413040;

    }

    public static float getRatio(double d, double e) {
        return 0.25654405F;

    }

    public static double getWeight(double d, float e) {
        return 0.2582691975651913;

    }

    public static int hashOf(long id, int y, double r, int h) {
        return -1830242152;
    }



}
