/*
 * Hosts a browser screen whose behaviour lives in a bridge object. onCreate gets an
 * IActivityBridge from SdkActivityImpManager.getBridge, passing the "data" intent extra and a new
 * BrowserActivityImp. It then attaches this activity to the bridge before forwarding onCreate.
 * Every overridden callback is passed on to the bridge: most lifecycle calls run super first,
 * finish runs the bridge first, and back, key and touch events let the bridge consume the event
 * before the default handling runs.
 */
package com.elravo.adn.huichuan.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IActivityBridge;
import com.elravo.api.SdkActivityImpManager;

public class BrowserActivity extends Activity {
    /**
     * Assigned only in onCreate, so every other override depends on onCreate having run first.
     */
    @NonNull
    private IActivityBridge mBridge;

    @Override
    public void finish() {
        // The bridge runs before super.finish so that any result it sets with setResult is in
        // place before the activity finishes.
        mBridge.finish();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mBridge.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mBridge.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        // The bridge returns true when it handled back itself, for example by stepping back in web
        // history; only on false does the default back handling close the activity.
        if (!mBridge.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBridge = SdkActivityImpManager.getBridge(getIntent().getStringExtra("data"), new BrowserActivityImp());
        // attachActivity must come before onCreate, because BrowserActivityImp.onCreate reads the
        // activity through its weak reference and returns early if none is attached.
        mBridge.attachActivity(this, getResources());
        mBridge.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBridge.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBridge.onDetachedFromWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // True from the bridge consumes the key; otherwise the default activity handling decides.
        if (mBridge.onKeyDown(keyCode,event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mBridge.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBridge.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        mBridge.onRestart();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mBridge.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBridge.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mBridge.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mBridge.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBridge.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The bridge sees the touch first, and super.onTouchEvent is asked only when the bridge
        // returns false.
        boolean ret = mBridge.onTouchEvent(event);
        if (!ret) {
            ret = super.onTouchEvent(event);
        }
        return ret;
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        mBridge.onUserLeaveHint();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mBridge.onWindowFocusChanged(hasFocus);
    }
}
