/*
 * Hosts the reward video screen by forwarding lifecycle, key, focus and result callbacks to an
 * IActivityBridge obtained in onCreate. The bridge comes from SdkActivityImpManager using the key
 * in the launch intent. It is attached to this activity before its own onCreate runs, so every
 * later forward reaches a bridge that already holds the activity. Each forward calls the framework
 * method first and the bridge second, except onKeyDown, which asks the bridge first.
 */
package com.elravo.adn.huichuan.view.rewardvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IActivityBridge;
import com.elravo.api.SdkActivityImpManager;

/**
 * 激励视频类
 */
public class HCRewardVideoActivity extends Activity {

    @NonNull
    private IActivityBridge activityBridge;

    @Override
    public void finish() {
        super.finish();
        activityBridge.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityBridge.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The key is the intent extra that RewardVideoAd set when it registered its bridge; a
        // fresh RewardVideoActivityBridge is passed alongside it.
        activityBridge = SdkActivityImpManager.getBridge(intent.getStringExtra(CacheKeys.BRIDGE), new RewardVideoActivityBridge());
        // Attach must come before onCreate, because the bridge reaches the activity only through
        // the reference set here and returns early without it.
        activityBridge.attachActivity(this, getResources());
        activityBridge.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityBridge.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result means the bridge consumed the key, so the default handling, such as
        // finishing on back, is skipped.
        if (activityBridge.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        activityBridge.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        activityBridge.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        activityBridge.onSaveInstanceState(outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        activityBridge.onWindowFocusChanged(hasFocus);
    }

}
