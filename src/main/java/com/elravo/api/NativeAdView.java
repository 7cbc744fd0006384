/*
 * Links a developer-rendered view to a NativeAd and hosts it as a FrameLayout. bindAdView stores
 * the custom view first and then the ad, which hands both views to the ad. Each touch event is
 * offered to the ad before the normal dispatch, and each draw asks the ad to recompute
 * obstructions against this container.
 */
package com.elravo.api;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class NativeAdView extends FrameLayout {

    private NativeAd mNativeAd;
    private View mCustomView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The order matters: setNativeAd returns early while mCustomView is null, so calling it first
     * would leave the ad unbound.
     */
    public void bindAdView(NativeAd nativeAd, View customView) {
        setCustomView(customView);
        setNativeAd(nativeAd);
    }

    /**
     * 设置开发者自渲染的视图
     * @param customView 视图
     */
    public void setCustomView(View customView) {
        this.mCustomView = customView;
    }

    /**
     * 绑定广告自渲染视图，未设置自定义视图时不绑定
     */
    public void setNativeAd(@NonNull NativeAd nativeAd) {
        // With no custom view, mNativeAd also stays unset, so destroy, touch handling and onDraw
        // all skip the ad.
        if (mCustomView == null) {
            return;
        }
        mNativeAd = nativeAd;
        mNativeAd.setCustomView(mCustomView);
        mNativeAd.setNativeView(this);
    }

    /**
     * 销毁视图
     */
    public void destroy() {
        if (mNativeAd == null) {
            return;
        }
        mNativeAd.destroyNativeView();
    }

    /**
     * 触摸事件先交给广告处理，未消费时按默认方式分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The ad gets each event first; if it consumes the event, the children never see it. With
        // no ad bound, short-circuiting skips straight to the default dispatch.
        boolean simulateClick = mNativeAd != null && mNativeAd.dispatchTouchEvent(ev);
        if (simulateClick) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The obstruction calculation runs after the superclass draws, on every draw pass.
        if (mNativeAd != null) {
            mNativeAd.calculateFriendlyObstructions(this);
        }
    }
}
