/*
 * Receiver contract for Activity lifecycle, window, result, intent and back-press events relayed
 * by the browser event center. When onBackPressed returns true, the center asks no further
 * listeners.
 */
package com.elravo.adn.huichuan.webview.event;

import android.content.Intent;

public interface ILifeCycleListener {

    void finish();

    void onActivityAttachedToWindow();

    void onActivityDetachedFromWindow();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onActivityWindowFocusChanged(boolean hasFocus);

    boolean onBackPressed();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onPause();

    void onRestart();

    void onResume();

    void onStart();

    void onStop();
}
