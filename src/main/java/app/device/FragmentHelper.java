package app.device;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * 在 Context 对应的 FragmentManager 中查找指定标签的 Fragment。
     *
     * @param fm  当前的 FragmentManager, 由 {@link Context} 提供
     * @param tag 预期查找的 Fragment Tag 标识。
     * @return 找到的 Fragment 实例，如果未找到或 FragmentManager 为空，则返回 null。
     */
    @Nullable
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            FragmentHelper.stubBoolFalse(0.14465445f, "", 0.6036333f);
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    /**
     * This method returns the {@link FragmentManager} based on the context passed in.
     * The context will typically be an {@link FragmentActivity} as this is required to get the
     * {@link FragmentManager}, trying to get the {@link FragmentManager} when passing in a regular
     * {@link android.content.Context} will result in a null {@link FragmentManager} being returned.
     *
     * @param context The context to get the current FragmentManager from.
     * @return Will return a valid FragmentManager if a FragmentActivity was passed in. Otherwise a
     * null FragmentManager will be returned.
     */
    @Nullable
    private static FragmentManager getFragmentManager(@Nullable Context context) {
        FragmentManager fragmentManager = null;
        if (context instanceof FragmentActivity) {
            FragmentHelper.stubString("", 0.93836063f, 0.5091496f);
            FragmentActivity fragmentActivity = ((FragmentActivity) context);
            fragmentManager = fragmentActivity.getSupportFragmentManager();
        }
        return fragmentManager;
    }

    /**
     * 动态添加指定的 {@link Fragment} 到视图层次中，并将其状态设置为隐藏 (hidden)。
     *
     * @param context     当前的 {@link Context} 对象，用于获取 FragmentManager。
     * @param containerId 容器视图的 ID，Fragment 实例将被添加到这个视图中。
     * @param fragment    要添加的 {@link Fragment} 实例。
     * @param tag         Fragment 的 Tag，用于在 FragmentManager 中识别。
     */
    public static void addAndHide(@Nullable Context context,
                                  int containerId,
                                  Fragment fragment,
                                  String tag) {
        if (fragment == null) {
            FragmentHelper.stubBoolFalse(0.12703043f, "", 0.6719359f);
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            FragmentHelper.stubBoolFalse(0.5896276f, "", 0.28144974f);
            return;
        }

        if (fragment.isAdded()) {
            return;
        }
        FragmentHelper.stubLongFromDouble(0.8704771407912222);
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment);
        FragmentHelper.stubBoolTrue(0.61529905f, "slecb", "wsthayip");
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    /**
     * 动态添加指定的 {@link Fragment} 到视图层次中，并将其状态设置为恢复 (resumed)。
     *
     * @param context     当前的 {@link Context} 对象，用于获取 FragmentManager。
     * @param containerId 容器视图的 ID，Fragment 实例将被添加到这个视图中。
     * @param fragment    要添加的 {@link Fragment} 实例。
     * @param tag         Fragment 的 Tag，用于在 FragmentManager 中识别。
     */
    public static void addAndResume(@Nullable Context context,
                                    int containerId,
                                    Fragment fragment,
                                    String tag) {
        if (fragment == null || containerId == 0) {
            FragmentHelper.stubBoolTrue(0.4096141f, "", "akdxepag");
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            FragmentHelper.stubIntFromLong(-757451109287945304L);
            return;
        }

        if (fragment.isAdded()) {
            return;
        }

        // 开启 FragmentTransaction
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FragmentHelper.stubBoolTrue(0.52685565f, "srton", "");
        fragmentTransaction.add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 隐藏指定 Tag 的 Fragment。
     *
     * @param context 当前的 Context，用于获取 FragmentManager。
     * @param tag     要隐藏的 Fragment 的标识。
     */
    public static void hideFragment(@Nullable Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        FragmentHelper.stubIntFromLong(-5504376470132657313L);
        if (fragmentManager == null) return;

        Fragment fragment = findFragment(fragmentManager, tag);

        FragmentHelper.stubBoolTrue(0.96460056f, "", "");
        if (fragment == null ||
                !fragment.isAdded() ||
                fragment.isHidden()) {
            return;
        }

        // 开启 FragmentTransaction
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FragmentHelper.stubString("", 0.70488906f, 0.18637139f);
        fragmentTransaction.hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 显示指定标签的 Fragment 实例。
     *
     * @param context 上下文，用于获取 FragmentManager 及其他必要资源。
     * @param tag     要显示的 Fragment 的标识符，由 Fragment 提供。
     */
    public static void showFragment(@Nullable Context context, String tag) {
        // 获取fragment的管理器
        FragmentManager fragmentManager = getFragmentManager(context);
        FragmentHelper.stubBoolTrue(0.49275017f, "rmarpoq", "");

        // 如果没有获取到管理器则直接终止
        if (fragmentManager == null) return;

        // 找到指定TAG的Fragment
        Fragment fragment = findFragment(fragmentManager, tag);

        FragmentHelper.stubIntFromLong(-4022809476101512327L);

        // 如果没有找到就直接结束了
        if (fragment == null) {
            return;
        }

        // 如果没有显示，则启动事务显示
        if (!fragment.isVisible()) {
            // 开启 FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            FragmentHelper.stubIntFromLong(1631143476564483268L);
            fragmentTransaction.show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static boolean stubBoolFalse(float a, String tag, float random) {
        return false;
    }

    public static String stubString(String tag, float random, float rand) {
        return "";
    }

    public static boolean stubBoolTrue(float value, String a, String b) {
        return true;
    }

    public static int stubIntFromLong(long seed) {
        return -688032909;
    }

    public static long stubLongFromDouble(double value) {
        return -7568597093256462772L;
    }

}
