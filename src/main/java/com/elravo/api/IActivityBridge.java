/*
 * Mirrors the Activity lifecycle, window, input, result and state-saving callbacks, so that a host
 * Activity can forward each of its own callbacks to an implementation. attachActivity supplies the
 * host Activity and its Resources. The interface extends Serializable. onTouchEvent, onKeyDown and
 * onBackPressed return a boolean to their caller.
 */
package com.elravo.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public interface IActivityBridge extends Serializable {
  void onCreate(@Nullable Bundle savedInstanceState);

  void onPause();

  void onStop();

  void onResume();

  void onDestroy();

  void onAttachedToWindow();

  void onDetachedFromWindow();

  void onWindowFocusChanged(boolean hasFocus);

  void onRestart();

  boolean onTouchEvent(MotionEvent event);

  void onUserLeaveHint();

  void onNewIntent(Intent intent);

  void finish();

  void onActivityResult(int requestCode, int resultCode, Intent data);

  void onRestoreInstanceState(@NonNull Bundle savedInstanceState);

  void onSaveInstanceState(@NonNull Bundle outState);

  void onStart();

  void attachActivity(Activity activity, Resources resources);

  boolean onKeyDown(int keyCode, KeyEvent event);

  boolean onBackPressed();
}
