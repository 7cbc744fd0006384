/*
 * Builds a native ad view from a NativeTemplate and decorates it for display. render() runs
 * applyDecorations and then returns the template's root view, so asset binding, CTA styling,
 * render-process hooks and the enlarged close-button hit area all happen on every render call
 * before the view is handed back. Click views come from the template plus an optional bottom
 * banner container, while creative views, theme changes and destroy are not handled here.
 */
package com.elravo.sdk.business.render;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.api.SdkRenderRequestInfo;
import com.elravo.remote.INativeRender;
import com.elravo.sdk.business.render.template.NativeTemplate;

import java.util.List;

public class NativeRenderImpl implements INativeRender {
    private NativeTemplate template;
    private Context context;
    private SdkRenderRequestInfo requestInfo;

    /**
     * requestInfo must be non-null because applyDecorations reads its assets and renderProcess;
     * the template is built here, so its views exist before render is ever called.
     */
    public NativeRenderImpl(Context context, @NonNull SdkRenderRequestInfo requestInfo) {
        this.context = context;
        this.requestInfo = requestInfo;
        template = new NativeTemplate(context);
    }

    @Override
    public View render() {
        applyDecorations(context);
        return template.getRootView();
    }

    /**
     * Assets are bound first so the later steps style views that already hold content. The three
     * onRenderDecorate calls need requestInfo.renderProcess to be non-null whenever the ad layout,
     * icon container or close view exists; missing views are simply skipped.
     */
    public void applyDecorations(Context context) {

        NativeViewBinder.bindTemplateViews(requestInfo.assets, template);

        View ctaView = template.findViewByName("noah_native_ad_check_details");
        if (ctaView instanceof TextView) {
            // The CTA gets a left-to-right gradient between two fixed colours with 16dp rounded
            // corners, replacing any background it had; a CTA that is not a TextView keeps its
            // own.
            ctaView.setBackgroundDrawable(createGradientDrawable(
                    ScreenUtils.dip2px(context, 16), Color.parseColor("#26B9FF"),
                    Color.parseColor("#2696FF"), GradientDrawable.Orientation.LEFT_RIGHT));
        }

        INativeRenderProcess renderProcess = requestInfo.renderProcess;
        ViewGroup adLayout = template.getAdLayout();
        if (adLayout != null) {
            renderProcess.onRenderDecorate(adLayout);
        }
        ViewGroup iconContainer = template.getIconContainer();
        if (iconContainer != null) {
            renderProcess.onRenderDecorate(iconContainer);
        }
        View closeView = template.getCloseView();
        if (closeView != null) {
            renderProcess.onRenderDecorate(closeView);
            // Grows the close button's tappable area by 6dp on each side; at a density of 2 that
            // is 12px, so a 40x40px hit rect becomes 64x64px.
            int offset = ScreenUtils.dip2px(context, 6);
            expandTouchArea(closeView, offset, offset, offset, offset);
        }
    }

    @Nullable
    @Override
    public List<View> getCreativeViews() {
        // Always null, so this renderer reports no separate creative views.
        return null;
    }

    @Override
    public List<View> getClickViews() {
        // Adds the bottom banner container, when present, to the list obtained from the template
        // and returns that same list.
        List<View> clickViews = template.getClickViews();
        View bottomContainer = template.findViewByName("noah_sdk_bottom_banner_ad_container");
        if (bottomContainer != null) {
            clickViews.add(bottomContainer);
        }
        return clickViews;
    }

    @Override
    public void changeTheme(boolean isNightTheme, @NonNull View view, int color) {
    }

    @Override
    public void destroy() {
    }

    /**
     * Corner radii are given as four x/y pairs, one pair per corner, so repeating the same value
     * eight times rounds every corner evenly.
     */
    public static Drawable createGradientDrawable(int radius, int startColor, int endColor, GradientDrawable.Orientation orientation) {
        float[] radiuses = {radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable gd = new GradientDrawable(orientation, new int[]{startColor, endColor});
        gd.setCornerRadii(radiuses);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gd;
    }

    /**
     * 扩展点击域
     */
    private static void expandTouchArea(final View view, final int left, final int top, final int right, final int bottom) {
        // A view with no parent has nothing to host a TouchDelegate, so the call does nothing. The
        // work is posted to the parent so the hit rect is read after the pending layout pass, when
        // the bounds are real.
        if (view.getParent() == null) {
            return;
        }
        ((View) view.getParent()).post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);

                // The hit rect is in the parent's coordinates, so growing it enlarges the area the
                // parent forwards to the view.
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                // Checked again at run time because the view may have been detached or moved
                // between posting and running. A parent holds one TouchDelegate, so this replaces
                // any delegate it already had.
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }
}
