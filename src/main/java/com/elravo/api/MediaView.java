/*
 * Frame layout that hosts a native ad's media content and can clip its drawing to a rectangle with
 * a radius per corner. Display options (blur background, loading image, layout params) are stored
 * on a MediaViewInfo that points back to this view. setNativeAd hands that same info object to the
 * ad. destroy asks the attached ad to release this view.
 */
package com.elravo.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.NHLogger;

public class MediaView extends FrameLayout {
    private NativeAd mNativeAd;

    @NonNull
    private final MediaViewInfo mMediaViewInfo;

    /**
     * The path and the rect are reused on every draw instead of being allocated each frame.
     */
    private Path mClipPath = new Path();
    /**
     * All four radii start at zero, which leaves clipping off until setCornerRadius sets a
     * non-zero value.
     */
    private float mRadiusTopLeft;
    private float mRadiusBottomLeft;
    private float mRadiusTopRight;
    private float mRadiusBottomRight;
    private RectF mClipRect = new RectF();

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMediaViewInfo = new MediaViewInfo(this);
    }


    /**
     * 打开模糊背景退出，MediaView会根据mMediaViewInfo的前景图高宽，自己适应，
     * 内部实现时针对前景图片的高宽进行等比例的背景拉伸处理，最终会大于组件大小。
     * 如果使用方限制了MediaView的承载大小 android:clipChildren="false"
     * 即可获取到完美的背景图片展示效果（类似部分app应用图标背景的视觉处理）
     *
     * @param enable true打开模糊背景功能，默认为false，
     * @param option 是否要对模糊图片做裁切，添加裁切类型，及裁切比例（小数，100%，传1.0f）
     */
    public void enableBlurBackground(boolean enable, @Nullable BitmapOption option) {
        mMediaViewInfo.enableBlurBackground = enable;
        mMediaViewInfo.blurBackgroundBitmapOption = option;
    }

    /**
     * 设置广告内容的圆角参数
     */
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.mRadiusTopLeft = topLeft;
        this.mRadiusTopRight = topRight;
        this.mRadiusBottomLeft = bottomLeft;
        this.mRadiusBottomRight = bottomRight;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping runs only when at least one radius is non-zero and the API level is 18 or
        // higher; otherwise children draw unclipped.
        if (needCorner() && Build.VERSION.SDK_INT >= 18) {
            // save and restore bracket the clip, so it applies only to the children drawn here and
            // not to later drawing on the same canvas.
            canvas.save();
            // The clip covers the content box inside the padding. For example, a 300x200 view with
            // padding 10 gives the rect from (10,10) to (290,190).
            mClipRect.set(getPaddingLeft(),
                    getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            // Each corner gets the same x and y radius, so every rounded corner is a circular arc.
            float[] radii = new float[8];
            radii[0] = radii[1] = mRadiusTopLeft;
            radii[2] = radii[3] = mRadiusTopRight;
            radii[4] = radii[5] = mRadiusBottomLeft;
            radii[6] = radii[7] = mRadiusBottomRight;
            mClipPath.reset();
            mClipPath.addRoundRect(mClipRect, radii, Path.Direction.CW);
            canvas.clipPath(mClipPath);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    private boolean needCorner() {
        return (mRadiusTopLeft != 0 || mRadiusBottomLeft != 0 || mRadiusTopRight != 0 || mRadiusBottomRight != 0);
    }

    /**
     * 设置加载视频过程中，视频预览显示的图片。
     * <p>
     * 此接口一般与视频广告有关系，当广告主给出视频广告，并视频没开始播之前的显示，增加用户体验。
     * <p>
     * 同时，当广告主没给出视频广告时（比如banner广告比较单调时），广告位可以考虑使用Loading的图片显示，
     * 达到动画的效果，勾起用户的点击欲望。
     *
     * @param loadingImage 要显示的图片Bitmap，如果为空的话则不显示这张图片。
     * @param type         显示图的ScaleType
     */
    public void setDefaultImage(@Nullable Bitmap loadingImage, ImageView.ScaleType type) {
        mMediaViewInfo.loadingImage = loadingImage;
        mMediaViewInfo.loadingImageScaleType = type;
    }

    /**
     * 这里设置的是保证在非程序方式注册广告的时候才需要调用，如果是代码方式直接注册无需调用此方法。
     *
     * @param nativeAd 要关联的广告Model，也就是Ad.getAd方法回调的广告model。
     */
    public void setNativeAd(NativeAd nativeAd) {
        setNativeAd(nativeAd, null);
    }

    /**
     * The params are stored on the shared info before it is passed to the ad. A null nativeAd
     * throws inside the try and is only logged, leaving mNativeAd null.
     */
    public void setNativeAd(NativeAd nativeAd, @Nullable ViewGroup.LayoutParams params) {
        try {
            this.mNativeAd = nativeAd;
            mMediaViewInfo.mediaViewLayoutParams = params;
            mNativeAd.setMediaView(mMediaViewInfo);
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
    }

    /**
     * 销毁此MediaView，释放内存
     */
    public void destroy() {
        // Does nothing if no ad was set. Unlike setNativeAd, failures here are not caught.
        if (mNativeAd != null) {
            mNativeAd.destroyMediaView(this);
        }
    }
}
