package com.elravo.sdk.business.render.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadApkInfo;
import com.elravo.api.SdkRenderRequestInfo;
import com.elravo.api.bean.TemplateStyleBean;
import com.elravo.common.INativeAssets;
import com.elravo.sdk.business.render.DynamicRenderService;
import com.elravo.sdk.business.render.RenderTemplate;
import com.elravo.sdk.business.render.TemplateStyleApplier;
import com.elravo.sdk.business.render.delegate.RenderParams;

import java.util.ArrayList;

/**
 * Builds the container template of a native ad: a top bar (icon container, tag 601, with the
 * title), the media container (tag 604), and a bottom bar (tag 609) with the description and the
 * call-to-action, plus an app line when the apk form is shown. The style bean's parameters are
 * then applied to the whole.
 */
public class ContainerTemplateBuilder {

    private final TemplateStyleBean styleBean;
    private final boolean apkForm;

    public ContainerTemplateBuilder(@NonNull TemplateStyleBean styleBean, boolean apkForm) {
        this.styleBean = styleBean;
        this.apkForm = apkForm;
    }

    /** Null without assets or without a context (the render service not yet started). */
    @Nullable
    public RenderTemplate build(@NonNull SdkRenderRequestInfo info, @Nullable DownloadApkInfo apkInfo) {
        INativeAssets assets = info.assets;
        Context context = DynamicRenderService.getContext();
        if (assets == null || context == null) {
            return null;
        }
        RenderTemplate template = new RenderTemplate() {
        };
        FrameLayout container = new FrameLayout(context);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        container.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setTag(601);
        column.addView(top);
        TextView title = text(context, top, assets.getTitle(), 0xFF222222);

        FrameLayout media = new FrameLayout(context);
        media.setTag(604);
        column.addView(media, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setTag(609);
        column.addView(bottom);
        TextView desc = text(context, bottom, assets.getDescription(), 0xFF666666);
        ((LinearLayout.LayoutParams) desc.getLayoutParams()).weight = 1f;
        TextView cta = text(context, bottom, assets.getCallToAction(), Color.WHITE);
        cta.setBackgroundColor(0xFF2696FF);
        cta.setGravity(Gravity.CENTER);

        if (apkForm && apkInfo != null) {
            String line = apkInfo.appName + (apkInfo.versionName != null ? " " + apkInfo.versionName : "")
                    + (apkInfo.authorName != null ? " | " + apkInfo.authorName : "");
            text(context, column, line, 0xFF999999);
        }

        template.containerLayout = container;
        template.topGroup = top;
        template.bottomGroup = bottom;
        template.mainView = media;
        template.renderView = container;
        template.addClickView(container);
        template.addClickView(title);
        template.addClickView(cta);
        template.creativeViews = new ArrayList<>();
        template.creativeViews.add(media);

        TemplateStyleApplier.applyAllStyles(styleBean, container, new RenderParams(info));
        return template;
    }

    private static TextView text(Context context, ViewGroup parent, String value, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
