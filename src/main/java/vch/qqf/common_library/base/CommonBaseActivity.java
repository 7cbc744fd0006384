/*
 * Provides an abstract orientation-aware activity that fixes the startup order for subclasses and
 * disposes one tracked RxJava subscription when destroyed. onCreate styles the status bar and sets
 * the layout, then calls initListeners, initViews and loadData in that order.
 */
package vch.qqf.common_library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.ads4.AdUtils;

/**
 * 通用Activity基类，封装状态栏、布局初始化、资源回收等统一逻辑
 */
public abstract class CommonBaseActivity extends OrientationActivity {

    /**
     * Holds only one subscription. Assigning a new Disposable replaces the old one without
     * disposing it, and onDestroy disposes whatever is held at that point.
     */
    public Disposable pendingDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDebugLabel();
        setupTranslucentStatusBar();
        setContentView(getContentLayoutId());
        // Listeners are wired before initViews, so initListeners must not rely on fields that
        // initViews assigns.
        initListeners();
        setupDebugLabel();
        initViews();
        loadData();
    }

    /**
     * 返回当前页面布局ID
     */
    public abstract int getContentLayoutId();

    /**
     * 初始化View控件
     */
    public abstract void initViews();

    /**
     * 初始化点击监听等交互事件
     */
    public abstract void initListeners();

    /**
     * 执行页面数据加载
     */
    public abstract void loadData();

    /**
     * 设置状态栏样式
     */
    public void setupTranslucentStatusBar() {
        // Passes a translucent black colour string, in contrast to the white used by
        // BaseContainerActivity.
        AdUtils.openPage(this, false, "#CC000000", true);
        setupDebugLabel();
    }

    public static boolean setupDebugLabel() { return false; }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pendingDisposable != null) {
            setupDebugLabel();
            pendingDisposable.dispose();
            pendingDisposable = null;
        }
    }
}
