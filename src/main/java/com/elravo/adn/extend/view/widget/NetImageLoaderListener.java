package com.elravo.adn.extend.view.widget;

import android.graphics.Bitmap;

import androidx.annotation.UiThread;

/**
 * Callback with the load result; it runs on the UI thread.
 */
public interface NetImageLoaderListener {

  /**
   * Callback method for executed task
   *
   * @param result Result returned by task
   */
  @UiThread
  void onLoadResult(boolean cache, Bitmap result);
}
