package com.elravo.sdk.business.render.template;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The single-image bottom banner template: icon, title, description, source and a "check details"
 * button in one row, with a media container and a close button. Built in code; its views are
 * found by their template names. The icon, media and close views carry the Integer tags the
 * render process switches on (601, 604, 609).
 */
public class NativeTemplate implements TemplateViews {

    private final LinearLayout rootView;
    private final Map<String, View> namedViews = new HashMap<>();
    private final FrameLayout iconContainer;
    private final FrameLayout adLayout;
    private final TextView closeView;
    private final TextView titleView;
    private final TextView descView;
    private final TextView sourceView;
    private final TextView ctaView;

    public NativeTemplate(Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER_VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        name("noah_sdk_bottom_banner_ad_container", rootView);

        iconContainer = new FrameLayout(context);
        iconContainer.setTag(601);
        rootView.addView(iconContainer, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        name("noah_cv_stencil_native_icon", iconContainer);

        adLayout = new FrameLayout(context);
        adLayout.setTag(604);
        rootView.addView(adLayout, new LinearLayout.LayoutParams(dp(context, 64), dp(context, 40)));
        name("noah_fl_stencil_native_ad_layout", adLayout);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleView = text(context, texts, "noah_tv_stencil_native_title", 0xFF222222);
        descView = text(context, texts, "noah_tv_stencil_native_desc", 0xFF666666);
        sourceView = text(context, texts, "noah_tv_stencil_native_source", 0xFF999999);

        ctaView = text(context, rootView, "noah_native_ad_check_details", Color.WHITE);
        ctaView.setGravity(Gravity.CENTER);
        closeView = text(context, rootView, "noah_rrl_stencil_native_close", 0xFF999999);
        closeView.setText("×");
        closeView.setTag(609);
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView text(Context context, ViewGroup parent, String name, int color) {
        TextView view = new TextView(context);
        view.setTextColor(color);
        parent.addView(view);
        name(name, view);
        return view;
    }

    private void name(String name, View view) {
        namedViews.put(name, view);
    }

    public View getRootView() {
        return rootView;
    }

    @Nullable
    public View findViewByName(String name) {
        return namedViews.get(name);
    }

    public ViewGroup getAdLayout() {
        return adLayout;
    }

    public ViewGroup getIconContainer() {
        return iconContainer;
    }

    public View getCloseView() {
        return closeView;
    }

    /** A new list on each call, so callers may add to it. */
    public List<View> getClickViews() {
        List<View> views = new ArrayList<>();
        views.add(titleView);
        views.add(descView);
        views.add(ctaView);
        return views;
    }

    @Override
    public View getCtaView() {
        return ctaView;
    }

    @Override
    public View getTitleView() {
        return titleView;
    }

    @Override
    public View getDescView() {
        return descView;
    }

    @Override
    public View getSourceView() {
        return sourceView;
    }
}
