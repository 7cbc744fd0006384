package com.elravo.webview;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IActivityBridge;
import com.elravo.api.SdkActivityImpManager;

/**
 * 用于展示广告的内置浏览器 Activity。
 * <p>
 * 该 Activity 从启动它的 {@link android.content.Intent} 中读取 bridge key，
 * 通过 {@link SdkActivityImpManager#getBridge(String, IActivityBridge)} 获取桥接实现，
 * 并将 Activity 生命周期事件转发给桥接实现。
 */
public class SdkBrowserActivity extends Activity {
    /**
     * Assigned in onCreate; every lifecycle override below dereferences it, so onCreate must run
     * first.
     */
    @NonNull
    private IActivityBridge bridge;

    /**
     * 初始化浏览器。该方法从传入的 {@link android.content.Intent} 中
     * 读取 bridge key，并将 Activity 关联到桥接。
     *
     * @param savedInstanceState 上次保存的实例状态，可能为 {@code null}
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key comes from the intent; a new BrowserBridge is the second argument.
        bridge = SdkActivityImpManager.getBridge(getIntent().getStringExtra(IntentExtras.EXTRA_BRIDGE_IMP), new BrowserBridge());
        // Must precede onCreate: BrowserBridge reads the activity from this reference and returns
        // early without it.
        bridge.attachActivity(this, this.getResources());
        bridge.onCreate(savedInstanceState);
    }

    /**
     * 在 Activity 销毁后通知桥接。
     */
    @Override
    public void onDestroy() {
        // super runs first, so the bridge tears down after the activity's own teardown.
        super.onDestroy();
        bridge.onDestroy();
    }

    /**
     * 在浏览器暂停时通知桥接。
     */
    @Override
    public void onPause() {
        super.onPause();
        bridge.onPause();
    }

    /**
     * 在浏览器可见时通知桥接。
     */
    @Override
    public void onStart() {
        super.onStart();
        bridge.onStart();
    }

    /**
     * 在浏览器不再可见时通知桥接。
     */
    @Override
    public void onStop() {
        super.onStop();
        bridge.onStop();
    }
}
