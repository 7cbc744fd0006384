/*
 * Frame holding a native video view created elsewhere, optionally with a cover image above it,
 * sized by an AspectRatioMeasurer. The constructor moves the video view out of any old parent and
 * adds the cover as a NativeImageLayout on top. It builds the measurer from the cover's size, or
 * from MATCH_PARENT for both when there is no cover, with a 16:9 ratio and then fixedVideoSize.
 * onHide hides the cover so the video shows, and releaseContent destroys it.
 */
package com.elravo.sdk.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.INativeAdImageLayout;
import com.elravo.common.Image;
import com.elravo.sdk.business.render.view.NativeImageLayout;
import com.elravo.sdk.ui.AspectRatioMeasurer;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 承载原生视频视图及其封面图，并按宽高比测量尺寸。
 */
@SuppressLint("ViewConstructor")
public class NativeVideoContainer extends FrameLayout implements AspectRatioContainer.HideListener {

    private boolean touchBlocked;
    private AspectRatioMeasurer aspectSizer;
    @Nullable
    private View contentView;

    // 固定宽高比例 16 : 9
    private static final double ASPECT_RATIO_16_9 = 16.0 / 9;

    public NativeVideoContainer(@NonNull Context context, View videoView, @Nullable Image coverImage, double fixedVideoSize, boolean touchBlocked, int maxWidth, int maxHeight) {
        super(context);
        this.touchBlocked = touchBlocked;
        if (videoView != null) {
            // A view can have only one parent; addView throws if it still has one.
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        } else {
            // With no video view the container holds only the cover, if any.
            StringUtils2.reportException("pangolin native video view is null");
        }
        if (coverImage != null) {
            List<Image> urls =new ArrayList<Image>();
            urls.add(coverImage);
            contentView = new NativeImageLayout(context, urls, maxWidth, maxHeight);
            // Added after the video view, so it draws on top of it.
            addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            this.aspectSizer = new AspectRatioMeasurer(coverImage.getWidth(), coverImage.getHeight(), ASPECT_RATIO_16_9);
        } else {
            this.aspectSizer = new AspectRatioMeasurer(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, ASPECT_RATIO_16_9);
        }
        this.aspectSizer.setFixedRatio(fixedVideoSize);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEventDispatch) {
        // 屏蔽触摸时直接消费所有事件，不再向子视图分发
        if (touchBlocked) {
            return true;
        }
        return super.dispatchTouchEvent(motionEventDispatch);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same order as AspectRatioContainer: the measurer's size is forced on every child and on
        // this view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        aspectSizer.measure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(aspectSizer.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(aspectSizer.getMeasuredHeight(), MeasureSpec.EXACTLY));

        setMeasuredDimension(aspectSizer.getMeasuredWidth(), aspectSizer.getMeasuredHeight());
    }

    @Override
    public void onHide() {
        // contentView is checked inside the runnable because releaseContent may have cleared it
        // before the post runs.
        ThreadUtil.post(2, new Runnable() {
            @Override
            public void run() {
                if (contentView != null) {
                    contentView.setVisibility(GONE);
                }
            }
        });
    }

    public void releaseContent() {

        // Only a layout implementing INativeAdImageLayout is destroyed and dropped; any other
        // stays attached.
        if (contentView instanceof INativeAdImageLayout) {
            ((INativeAdImageLayout)contentView).destroy();
            contentView = null;
        }
    }
}
