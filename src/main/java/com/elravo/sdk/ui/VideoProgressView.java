/*
 * Wraps an inflated ProgressBar in a layout that starts hidden. show and hide toggle its
 * visibility, and getMax and setProgress pass straight through to the bar.
 */
package com.elravo.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.util.ResourceUtil;

public class VideoProgressView extends FrameLayout {

    private ProgressBar progressBar;

    public VideoProgressView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public VideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId("noah_adn_progress_layout"), this);
        // The progress bar is looked up once in the inflated layout and reused by getMax and
        // setProgress.
        progressBar = (ProgressBar) v.findViewById(ResourceUtil.getIdRes("noah_progressbar"));
        setVisibility(View.GONE);
    }

    public void show() {
        // The view is raised only when it becomes visible, so repeated show calls while it is
        // already visible leave the order of its siblings alone.
        if (getVisibility() != View.VISIBLE) {
            bringToFront();
        }
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }


    public int getMax() {
        return progressBar.getMax();
    }

    /**
     * Values are interpreted against the bar's own range; getMax reports its upper bound.
     */
    public void setProgress(int newValue) {
        progressBar.setProgress(newValue);
    }

}
