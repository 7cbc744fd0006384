package com.elravo.remote;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Container of an SDK-rendered native ad: holds the rendered view, knows its template and
 * follows the app's light/dark theme.
 */
public class AdView extends FrameLayout {

    public enum Mode {
        LIGHT,
        DARK
    }

    private final int mTemplateId;
    @Nullable
    private View mRenderView;

    public AdView(Context context, @Nullable View renderView, int templateId) {
        super(context);
        mTemplateId = templateId;
        mRenderView = renderView;
        setWillNotDraw(false);
        if (renderView != null) {
            if (renderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) renderView.getParent()).removeView(renderView);
            }
            addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public int getTemplateId() {
        return mTemplateId;
    }

    /**
     * Switches the ad to the app's theme; random lets the renderer pick among its variants.
     */
    public void changeTheme(Mode mode, int random) {
        onChangeTheme(mode, mRenderView, random);
    }

    protected void onChangeTheme(Mode mode, View view, int random) {
    }

    /** Removes the rendered view; subclasses release their renderer first. */
    public void destroy() {
        removeAllViews();
        mRenderView = null;
    }
}
