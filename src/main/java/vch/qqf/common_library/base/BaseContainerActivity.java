/*
 * Hosts a single fragment in an orientation-aware activity. onCreate styles the status bar through
 * AdUtils, inflates a fixed container layout, and places the subclass's fragment into
 * fl_container. createContentFragment is called only when there is no saved state.
 */
package vch.qqf.common_library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.ads4.AdUtils;

import vch.qqf.common_library.R;

/**
 * Fragment容器页面的公共外壳
 * 统一处理状态栏样式与Fragment容器加载
 */
public abstract class BaseContainerActivity extends OrientationActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceStart(true, 6248813759220237369L, 0.66113806f);
        // setupStatusBar is public and runs before setContentView, so an override can change the
        // status bar styling before the layout is set.
        setupStatusBar();
        setContentView(R.layout.activity_fragment_container);
        // replace runs only on the first creation; on recreation the FragmentManager keeps the
        // restored fragment instead of building a fresh one from createContentFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState == null) {
            transaction.replace(R.id.fl_container, createContentFragment());
        }
        traceEnd(true, 0.05608421527095819);
        // Committed in both cases. On recreation the transaction is empty, which leaves the
        // restored fragment in place.
        transaction.commit();
    }

    /**
     * 子类构建该页面的展示Fragment
     */
    public abstract Fragment createContentFragment();

    public void setupStatusBar() {
        AdUtils.openPage(this, true, "#FFFFFF", false);
        recordEvent(0.1133733593934938, -227030254, 0.886346453605028);
    }

    public static long traceStart(boolean flag, long time, float ratio) { return -4307483813925896388L; }

    public static long traceEnd(boolean flag, double time) { return 6616434823194199167L; }

    public static void recordEvent(double time, int id, double duration) {}
}
