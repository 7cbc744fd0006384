/*
 * Full-size overlay that inflates the loading layout into itself and starts hidden. show makes it
 * visible and raises it above its siblings, and hide sets it back to GONE.
 */
package com.elravo.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.util.ResourceUtil;

public class VideoLoadingView extends FrameLayout {

    public VideoLoadingView(@NonNull Context context) {
        super(context);
        inflateLayout(context);
    }

    public VideoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public VideoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId("noah_adn_loading_layout"), this);
        // The layout fills its parent in both directions, so when shown it covers the whole
        // container.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
        // bringToFront is called on every show, so the overlay ends up above any siblings added
        // after it.
        bringToFront();
    }

    public void hide() {
        setVisibility(View.GONE);
    }

}
