package com.elravo.sdk.business.render.delegate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.SdkRenderRequestInfo;
import com.elravo.api.bean.TemplateParameter;
import com.elravo.common.Image;

import java.util.HashMap;
import java.util.Map;

/**
 * What the style pass needs to know about one render (slot, template, page position, widget
 * image) and what it records back: the resolved cta and cover styles and the views it styled,
 * by their view tag. A native render has no style index (-1: styles go round per slot) and no
 * page position.
 */
public class RenderParams {

    private final SdkRenderRequestInfo requestInfo;
    private final int styleIndex = -1;
    private final int pageIndex = 0;
    private final int pageCount = 0;
    private final boolean pageType = false;
    private final boolean iconVisible = true;
    private final boolean compactLayout = false;
    private int ctaStyle = -1;
    private int coverStyle = -1;
    private final Map<Integer, View> styledViews = new HashMap<>();

    public RenderParams(@NonNull SdkRenderRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public String getSlotKey() {
        return requestInfo.slotKey;
    }

    public int getTemplateId() {
        return requestInfo.templateId;
    }

    public int getStyleIndex() {
        return styleIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean getPageType() {
        return pageType;
    }

    public boolean isIconVisible() {
        return iconVisible;
    }

    public boolean isCompactLayout() {
        return compactLayout;
    }

    @Nullable
    public Image getImage() {
        return requestInfo.image;
    }

    public void setCtaStyle(int ctaStyle) {
        this.ctaStyle = ctaStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    /** Called for every view the style pass tagged, with its parameters (null when none). */
    public void onViewStyled(int viewTag, View view, @Nullable TemplateParameter params) {
        styledViews.put(viewTag, view);
    }
}
