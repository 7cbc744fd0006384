/*
 * Shows a locally cached image for a URL in an ImageView, with a three-level placeholder fallback
 * and a failure callback. loadImage resolves the URL to a path with ImageUtils.getLocalPath and
 * sets a file URI if that file exists. Otherwise, or when the URL is empty, it calls
 * applyPlaceHolder. On the UI thread, applyPlaceHolder picks the stored resource id, bitmap or
 * drawable in that order, or hides the view. It then reports onLoadResult(false, null) to the
 * listener set through setNetImageLoaderListener. The window callbacks track whether the view is
 * attached and visible for isReady.
 */
package com.elravo.adn.extend.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.utils.ImageUtils;

import java.io.File;

public class NetImageView extends ImageView {

  private static final String TAG = "CommonGifNetImageView";

  private Bitmap placeHolderBitmap;

  private int placeHolderResId;

  private boolean attached = false;

  private boolean visible = false;

  /**
   * Third placeholder choice, used only when neither a positive resource id nor a bitmap is
   * stored.
   */
  @Nullable
  private Drawable placeHolderDrawable;

  public NetImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NetImageView(Context context) {
    super(context);
  }

  /**
   * Called only from the Runnable in applyPlaceHolder, so it fires on failure and empty input.
   */
  private NetImageLoaderListener netImageLoaderListener;

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
  }

  @Override
  public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    visible = (visibility == View.VISIBLE);
  }

  /**
   * 填充图片
   *
   * @param bitmap 要填充的bitmap
   */
  public void setBitmap(@NonNull Bitmap bitmap) {
    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
    setImageDrawable(drawable);
  }

  /**
   * Set Image Load State Listener
   *
   * @param netImageLoaderListener netImageLoaderListener
   */
  public void setNetImageLoaderListener(NetImageLoaderListener netImageLoaderListener) {
    this.netImageLoaderListener = netImageLoaderListener;
  }

  /**
   * 设置预加载的图片
   *
   * @param resId 图片资源id
   */
  public void setPlaceHolderImage(int resId) {
    placeHolderResId = resId;
    setImageResource(resId);
  }

  /**
   * 设置预加载的图片
   *
   * @param drawable drawable
   */
  public void setPlaceHolderDrawable(@Nullable Drawable drawable) {
    // Null is accepted: setImageDrawable(null) clears the current image, and a null drawable is
    // skipped as a fallback later.
    placeHolderDrawable = drawable;
    setImageDrawable(placeHolderDrawable);
  }

  /**
   * 设置预加载的图片
   *
   * @param bitmap bitmap
   */
  public void setPlaceHolderImage(Bitmap bitmap) {
    placeHolderBitmap = bitmap;
    setBitmap(bitmap);
  }

  private boolean isReady() {
    return attached && visible;
  }

  private void applyPlaceHolder() {
    ScreenUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Order of precedence is resource id, then bitmap, then drawable. For example, an id of 0
        // with a null bitmap and a set drawable shows the drawable, and with all three unset the
        // view becomes GONE.
        if (placeHolderResId > 0) {
          setImageResource(placeHolderResId);
        } else if (placeHolderBitmap != null) {
          setBitmap(placeHolderBitmap);
        } else if (placeHolderDrawable != null) {
          setImageDrawable(placeHolderDrawable);
        } else {
          setVisibility(GONE);
        }

        //失败调用任务失败方法
        if (netImageLoaderListener != null) {
          netImageLoaderListener.onLoadResult(false, null);
        }
      }
    });
  }

  /**
   * An empty URL applies the placeholder at once and reports failure to any listener. A successful
   * load sets the URI and sends no callback.
   */
  public void loadImage(String imageUrl) {
    if (TextUtils.isEmpty(imageUrl)) {
      applyPlaceHolder();
      return;
    }
    // Only an existing local file at the computed path is shown; no download is started here.
    String localPath = ImageUtils.getLocalPath(getContext(), imageUrl);
    File file = new File(localPath);
    if (file.exists()) {
      setImageURI(Uri.fromFile(file));
    } else {
      applyPlaceHolder();
    }
  }
}
