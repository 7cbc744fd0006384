/*
 * Hosts a single LoadingDrawable and draws it into a fixed area of this otherwise empty view. The
 * view registers itself as the drawable's callback and repaints whenever that drawable asks to be
 * invalidated. It starts the animation on attach and after each size change, and stops it on
 * detach.
 */
package vch.qqf.image.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.sdk.SdkApplication;

import app.device.DisplayUtils;

import loading.LoadingDrawable;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 图片加载进度view
 */
public class ImgLoadingView extends View {
  private LoadingDrawable loadingDrawable;

  public ImgLoadingView(Context context) { this(context, null); }

  public ImgLoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadingDrawable = new LoadingDrawable();
    // Registering as callback routes the drawable's self-invalidation requests into
    // invalidateDrawable below.
    loadingDrawable.setCallback(this);
  }

  @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {

  }

  @Override public void invalidateDrawable(@NonNull Drawable drawable) {
    super.invalidateDrawable(drawable);
    // View's own handling only repaints for drawables it recognises, such as its background, so
    // the loading drawable is matched here and triggers a full redraw.
    if (drawable.equals(loadingDrawable)) {
      invalidate();
    }
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    loadingDrawable.start();
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    loadingDrawable.stop();
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    loadingDrawable.draw(canvas);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int width = getMeasuredWidth();
    int height = getMeasuredHeight();

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    // An exact spec from the parent fixes that dimension; otherwise the size produced by the
    // default measurement is kept.
    if (widthMode == MeasureSpec.EXACTLY) {
      width = MeasureSpec.getSize(widthMeasureSpec);
    }
    if (heightMode == MeasureSpec.EXACTLY) {
      height = MeasureSpec.getSize(heightMeasureSpec);
    }
    setMeasuredDimension(width, height);
  }

  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Bounds ignore the new size: left and top are 10dp, right is 210dp and bottom is 310dp,
    // giving a 200 by 300 dp area.
    loadingDrawable.setBounds(
      DisplayUtils.dpToPx(SdkApplication.appContext, 10f),
      DisplayUtils.dpToPx(SdkApplication.appContext, 10f),
      QfqDensityUtil.dip2px(SdkApplication.appContext, 210f),
      QfqDensityUtil.dip2px(SdkApplication.appContext, 310f)
    );
    loadingDrawable.start();
  }
}
