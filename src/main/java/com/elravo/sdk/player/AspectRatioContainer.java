/*
 * Frame that sizes itself and its children through an AspectRatioMeasurer built from the given
 * width and height with a 16:9 ratio. It also declares HideListener, which CustomMediaView and
 * NativeVideoContainer implement.
 */
package com.elravo.sdk.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import com.elravo.sdk.ui.AspectRatioMeasurer;

/**
 *
 * 根据宽高比调整视频大小
 *
 */
@SuppressLint("ViewConstructor")
public class AspectRatioContainer extends FrameLayout {
    private final AspectRatioMeasurer aspectSizer;

    public interface HideListener {
        void onHide();
    }

    public AspectRatioContainer(Context context, int width, int height) {
        super(context);
        // 16 : 9 的宽高比
        double prioritizedRatio = 16.0 / 9;
        this.aspectSizer = new AspectRatioMeasurer(width, height, prioritizedRatio);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, then every child is measured at exactly the measurer's width and
        // height, and that size replaces whatever super recorded for this view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        aspectSizer.measure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(aspectSizer.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(aspectSizer.getMeasuredHeight(), MeasureSpec.EXACTLY));

        setMeasuredDimension(aspectSizer.getMeasuredWidth(), aspectSizer.getMeasuredHeight());
    }
}
