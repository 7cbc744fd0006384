/*
 * Binds ad assets to views without a full renderer. bindTemplateViews copies the call-to-action,
 * title, description and source text into whichever of a TemplateViews' views are TextViews.
 * bindViewAction picks how the call-to-action view reacts to clicks from the integer tag stored on
 * that view, wiring it to the given adapter.
 */
package com.elravo.sdk.business.render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elravo.common.INativeAssets;
import com.elravo.sdk.business.ad.ActionCardView;
import com.elravo.sdk.business.ad.ActionBarView;
import com.elravo.sdk.business.adn.adapter.NativeAdnAdapter;
import com.elravo.sdk.business.render.template.TemplateViews;
import com.elravo.sdk.util.StringUtils2;

public class NativeViewBinder {
    /**
     * A null assets object leaves all views unchanged; a null asset field is passed to setText as
     * is.
     */
    public static void bindTemplateViews(@Nullable INativeAssets assets, TemplateViews views) {
        if (assets == null) {
            return;
        }

        View cta = views.getCtaView();
        View title = views.getTitleView();
        View desc = views.getDescView();
        View sourceView = views.getSourceView();

        if (cta != null && cta instanceof TextView) {
            ((TextView) cta).setText(assets.getCallToAction());
        }
        if (title != null && title instanceof TextView) {
            ((TextView) title).setText(assets.getTitle());
        }
        if (desc != null && desc instanceof TextView) {
            ((TextView) desc).setText(assets.getDescription());
        }

        // The source text falls back to a fixed default name when the assets' source is empty.
        if (sourceView != null) {
            String from = "汇川";
            if (StringUtils2.isNotEmpty(assets.getSource())) {
                from = assets.getSource();
            }

            if (sourceView instanceof TextView) {
                ((TextView) sourceView).setText(from);
            }
        }

    }

    /**
     * The view's tag must be a non-null Integer, or the unboxing cast fails. Tags 601 and 604 need
     * the view to be a ViewGroup and wrap it in an action bar or action card bound to the adapter.
     * Tag 609 makes a click call the adapter's handleClick. Any other tag leaves the view unbound.
     */
    public static void bindViewAction(final NativeAdnAdapter adapter, final View ctaView) {
        int type = (int) ctaView.getTag();
        switch (type) {
            case 601:
                ActionBarView action = new ActionBarView((ViewGroup) ctaView);
                action.bind(adapter, null);
                break;
            case 604:
                ActionCardView actionCardView = new ActionCardView((ViewGroup) ctaView);
                actionCardView.bind(adapter, null);
                break;
            case 609:
                ctaView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.handleClick();
                    }
                });
                break;
        }
    }
}
