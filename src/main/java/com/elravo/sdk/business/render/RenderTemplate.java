/*
 * Base for one built template whose public view fields are set from outside. SdkContainerRender
 * reads them through the getters: it decorates the top, bottom and main views and returns
 * renderView as the final view.
 */
package com.elravo.sdk.business.render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Note: 用于承载一个模板
 */
public abstract class RenderTemplate {

    /**
     * Every field stays null until it is set, and the getters return the fields as they are, so
     * callers must check for null.
     */
    public List<View> clickViews;
    public List<View> creativeViews;
    public FrameLayout containerLayout;

    public ViewGroup topGroup;
    public ViewGroup bottomGroup;

    public View mainView;
    /**
     * 最后需要渲染的 View
     */
    public View renderView;

    public int layoutStyle = 0;

    public List<View> getClickViews() {
        return clickViews;
    }

    public List<View> getCreativeViews() {
        return creativeViews;
    }

    public View getRenderView() {
        return renderView;
    }

    public ViewGroup getTopGroup() {
        return topGroup;
    }

    public ViewGroup getBottomGroup() {
        return bottomGroup;
    }

    public View getMainView() {
        return mainView;
    }

    /**
     * 改变模板背景色，字体颜色等
     */
    public void changeTheme(boolean adapter, @NonNull String slotKey, @NonNull View backgroundView, @ColorInt int backgroundColor) {

    }

    /**
     * Creates the click list on the first add, so getClickViews returns null until a view is
     * added, unless the field is assigned directly.
     */
    public void addClickView(@NonNull View view) {
        if (clickViews == null) {
            clickViews = new ArrayList<>();
        }
        clickViews.add(view);
    }

}
