/*
 * Base class for native ad templates: a subclass builds the view tree in initTemplate, and the
 * constructor then runs a fixed pipeline over it. The root is optionally wrapped in a transparent
 * FrameLayout. Each known view, found by resource-id name, gets an integer tag and joins
 * taggedViews, clickable views are chosen from that list, up to three containers are registered by
 * index, and the day theme is applied. Theme colours are looked up as strings keyed by mode,
 * templateId and each view's tag name. Night mode also overlays a brand-colour placeholder on the
 * indexed containers, which day mode removes again.
 */
package com.elravo.sdk.business.render;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdRenderParam;
import com.elravo.api.SdkRenderRequestInfo;
import com.elravo.api.bean.TemplateExpand;
import com.elravo.common.INativeAssets;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原生广告模板渲染基类。
 * 管理原生广告的视图初始化、布局包裹、视图标记和主题颜色。
 */
public abstract class NativeRenderTemplate {

    /**
     * Copied from requestInfo in the constructor; it forms part of every theme colour key.
     */
    public int templateId;
    /**
     * Set by the subclass in initTemplate, and replaced by the wrapper FrameLayout when
     * shouldWrapRoot is true.
     */
    public View rootView;
    @NonNull public Context context;
    public SdkRenderRequestInfo requestInfo;
    /**
     * Starts with rootView, is filled once by configureClickableViews during construction, and can
     * be extended through addClickableView.
     */
    public List<View> clickableViews = new ArrayList<>();
    public List<View> extraViews;
    /**
     * Views that received an integer tag; both theme methods walk this list in insertion order.
     */
    public List<View> taggedViews = new ArrayList<>();
    /**
     * Maps 100, 101 or 102 to a container; the key doubles as the tag of the colour placeholder
     * child that night mode adds and day mode removes.
     */
    public Map<Integer, View> indexedViews = new HashMap<>();

    /**
     * The calls run in a required order. initTemplate must set rootView before wrapping and before
     * any view lookup, wrapping must come before tagging so the tag lands on the final root,
     * tagging feeds configureClickableViews and both themes, and the indexed views must be
     * registered before applyDayTheme. These overridable methods run before a subclass's own field
     * initializers, so overrides must not depend on them.
     */
    public NativeRenderTemplate(SdkRenderRequestInfo requestInfo) {
        this.context = DynamicRenderService.getContext();
        this.requestInfo = requestInfo;
        this.templateId = requestInfo.templateId;
        initTemplate();
        wrapRootInLayout();
        tagAllViews();
        configureClickableViews();
        registerIndexedViews();
        applyDayTheme();
    }

    /** 渲染开始 */
    public abstract void onRenderStart();

    /** 渲染结束 */
    public abstract void onRenderEnd();

    /** 翻页状态变化回调 */
    public abstract void onPageStateChanged(int type, int adapterPageIndex, boolean fromUserFlip);

    /** 绑定图文资源 */
    public abstract void bindAssets(INativeAssets assets);

    /** 绑定图文资源及渲染参数 */
    public abstract void bindAssetsWithParam(@NonNull INativeAssets assets, @Nullable AdRenderParam adRenderParam);

    /** 绑定图片资源 */
    public abstract void bindImage(Image image);

    /** 初始化视图，创建 rootView */
    public abstract void initTemplate();

    /** 为模板内的每个 view 打 tag，方便管理 */
    public void tagAllViews() {
        // When wrapping happened, rootView is already the wrapper, so the wrapper, not the
        // inflated layout, carries this tag. Every lookup below returns null for a name the layout
        // lacks, and that view is skipped; setTag replaces any tag the layout had given the view.
        View rootView = getRootView();
        if (rootView != null) {
            rootView.setTag(611);
            taggedViews.add(rootView);
        }

        ViewGroup adLayout = getAdLayout();
        if (adLayout != null) {
            adLayout.setTag(604);
            taggedViews.add(adLayout);
        }

        View closeView = getCloseView();
        if (closeView != null) {
            taggedViews.add(closeView);
            closeView.setTag(609);
        }
        ViewGroup iconView = getIconView();
        if (iconView != null) {
            taggedViews.add(iconView);
            iconView.setTag(601);
        }

        View sourceView = getSourceView();
        if (sourceView != null) {
            taggedViews.add(sourceView);
            sourceView.setTag(610);
        }

        View descView = getDescView();
        if (descView != null) {
            taggedViews.add(descView);
            descView.setTag(603);
        }

        View titleView = getTitleView();
        if (titleView != null) {
            taggedViews.add(titleView);
            titleView.setTag(602);
        }

        View subDescView = getSubDescView();
        if (subDescView != null) {
            taggedViews.add(subDescView);
            subDescView.setTag(612);
        }

        View tableView = getTableView();
        if (tableView != null) {
            taggedViews.add(tableView);
            tableView.setTag(615);
        }

        View enterView = getEnterView();
        if (enterView != null) {
            taggedViews.add(enterView);
            enterView.setTag(616);
        }

        View couponLayout = getCouponLayout();
        if (couponLayout != null) {
            taggedViews.add(couponLayout);
            couponLayout.setTag(613);
        }

        View dynamicView = getDynamicView();
        if (dynamicView != null) {
            taggedViews.add(dynamicView);
            dynamicView.setTag(614);
        }

        View versionView = getVersionView();
        if (versionView != null) {
            taggedViews.add(versionView);
            versionView.setTag(620);
        }

        View privacyView = getPrivacyView();
        if (privacyView != null) {
            taggedViews.add(privacyView);
            privacyView.setTag(621);
        }

        View functionDescView = getFunctionDescView();
        if (functionDescView != null) {
            taggedViews.add(functionDescView);
            functionDescView.setTag(626);
        }

        View apkSourceView = getApkSourceView();
        if (apkSourceView != null) {
            taggedViews.add(apkSourceView);
            apkSourceView.setTag(625);
        }

        View permissionView = getPermissionView();
        if (permissionView != null) {
            taggedViews.add(permissionView);
            permissionView.setTag(622);
        }

        View developerView = getDeveloperView();
        if (developerView != null) {
            taggedViews.add(developerView);
            developerView.setTag(623);
        }

        View appNameView = getAppNameView();
        if (appNameView != null) {
            taggedViews.add(appNameView);
            appNameView.setTag(624);
        }
    }

    /** 生成模板内所有视图用于点击，根据 enableRootViewClickable 决定是否单独设置 */
    public void configureClickableViews() {
        // rootView is always the first clickable view. When enableRootViewClickable is false,
        // every tagged view except the close view is added as well, and the contains check skips
        // the root, which is itself tagged; when it is true, only the root is clickable.
        clickableViews.add(rootView);
        if (!requestInfo.adRequestInfo.enableRootViewClickable) {
            for (View view : taggedViews) {
                if (!clickableViews.contains(view)) {
                    if (view != getCloseView()) {
                        addClickableView(view);
                    }
                }
            }
        }
    }

    /** 注册 index 索引中的视图 */
    public void registerIndexedViews() {
        // Only these three containers are indexed; an absent one is left out, so no placeholder is
        // ever added to or removed from it.
        ViewGroup adLayout = getAdLayout();
        if (adLayout != null) {
            indexedViews.put(100, adLayout);
        }
        View couponLayout = getCouponLayout();
        if (couponLayout != null) {
            indexedViews.put(102, couponLayout);
        }
        ViewGroup iconView = getIconView();
        if (iconView != null) {
            indexedViews.put(101, iconView);
        }
    }

    /** 应用日间主题 */
    public void applyDayTheme() {
        for (View view : taggedViews) {
            if (view != null) {
                // A view whose tag is not an Integer is looked up as -1.
                int tag = -1;
                if (view.getTag() instanceof Integer) {
                    tag = (int) view.getTag();
                }
                String tagStr = SdkRenderUtil.getViewTagName(tag);
                // For a view whose tag name is N and a templateId of 7, the keys are
                // noah_day_7_N_bg_color, noah_day_7_N_bd_color and noah_day_7_N_tv_color. An empty
                // looked-up string leaves that property unchanged, and the try block keeps a
                // failure on one view from stopping the rest.
                if (SdkRenderUtil.isNotEmpty(tagStr)) {
                    try {
                        String bgColorKey = "noah_day_" + templateId + "_" + tagStr + "_bg_color";
                        String bdColorKey = "noah_day_" + templateId + "_" + tagStr + "_bd_color";
                        String tvColorKey = "noah_day_" + templateId + "_" + tagStr + "_tv_color";
                        // Background goes first and border second: when the view has no
                        // background, setBackgroundColor creates a GradientDrawable that
                        // setBorderColor then strokes, instead of creating a second drawable.
                        RenderViewUtil.setBackgroundColor(view, ResourceHelper.getString(bgColorKey));
                        RenderViewUtil.setBorderColor(view, ResourceHelper.getString(bdColorKey));
                        RenderViewUtil.setTextColor(view, ResourceHelper.getString(tvColorKey));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Removes the night-mode placeholder child from each indexed container, so switching back
        // to day undoes applyNightTheme.
        for (Map.Entry<Integer, View> entry : indexedViews.entrySet()) {
            RenderViewUtil.removeChildByTag(entry.getValue(), entry.getKey());
        }
    }

    /** 支持夜间模式？ */
    public abstract boolean supportsNightMode();

    /** 应用指定模式的主题颜色 */
    public void applyTheme(boolean isNight, @ColorInt int brandColor) {
        // Day mode is reached by running applyDayTheme again, which also removes the placeholders;
        // brandColor is used only for night mode.
        if (isNight) {
            applyNightTheme(brandColor);
        } else {
            applyDayTheme();
        }
    }

    /** 应用夜间模式 */
    public void applyNightTheme(int brandColor) {
        // Same lookup as applyDayTheme, but with the noah_night_ key prefix.
        for (View view : taggedViews) {
            if (view != null) {
                int tag = -1;
                if (view.getTag() instanceof Integer) {
                    tag = (int) view.getTag();
                }
                String tagStr = SdkRenderUtil.getViewTagName(tag);
                if (SdkRenderUtil.isNotEmpty(tagStr)) {
                    try {
                        String bgColorKey = "noah_night_" + templateId + "_" + tagStr + "_bg_color";
                        String bdColorKey = "noah_night_" + templateId + "_" + tagStr + "_bd_color";
                        String tvColorKey = "noah_night_" + templateId + "_" + tagStr + "_tv_color";
                        RenderViewUtil.setBackgroundColor(view, ResourceHelper.getString(bgColorKey));
                        RenderViewUtil.setBorderColor(view, ResourceHelper.getString(bdColorKey));
                        RenderViewUtil.setTextColor(view, ResourceHelper.getString(tvColorKey));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Adds a brandColor placeholder child to each indexed container. addColorPlaceholder skips
        // a container that already has a child with that tag, so repeated night calls do not stack
        // placeholders.
        for (Map.Entry<Integer, View> entry : indexedViews.entrySet()) {
            RenderViewUtil.addColorPlaceholder(entry.getValue(), entry.getKey(), brandColor);
        }
    }

    /** 获取模板名称 */
    public abstract String getTemplateName();

    /** 获取版式扩展信息 */
    public abstract TemplateExpand getTemplateExpand();

    public List<View> getClickableViews() {
        return clickableViews;
    }

    /** 获取额外视图列表（可能为 null） */
    public List<View> getExtraViews() {
        return extraViews;
    }

    /** 需要将 rootView 包装在额外布局中吗？ */
    public abstract boolean shouldWrapRoot();

    /** rootView 是否可点击 */
    public abstract boolean isRootClickable();

    /** 模板是否带券 */
    public abstract boolean hasCoupon();

    public View getRootView() {
        return rootView;
    }

    /**
     * Each getter below looks its view up by resource-id name on every call and returns null when
     * the current layout has no such id.
     */
    public View getCtaView() {
        return findViewByName("noah_tv_stencil_native_cta");
    }

    public View getTitleView() {
        return findViewByName("noah_tv_stencil_native_title");
    }

    public View getDescView() {
        return findViewByName("noah_tv_stencil_native_desc");
    }

    public View getSourceView() {
        return findViewByName("noah_tv_stencil_native_source");
    }

    public View getSubDescView() {
        return findViewByName("noah_tv_stencil_native_sub_desc");
    }

    public View getTableView() {
        return findViewByName("noah_layout_stencil_native_tvtable");
    }

    public View getEnterView() {
        return findViewByName("noah_tv_stencil_tv_enter");
    }


    public View getDynamicView(){
        return findViewByName("noah_tv_stencil_native_dynamic");
    }

    public View getCouponLayout() {
        return findViewByName("noah_stencil_native_coupon_layout");
    }

    public View getVersionView() {
        return findViewByName("noah_tv_stencil_native_version");
    }

    public View getPrivacyView() {
        return findViewByName("noah_tv_stencil_native_privacy");
    }

    public View getFunctionDescView() {
        return findViewByName("noah_tv_stencil_native_function_desc");
    }

    public View getApkSourceView() {
        return findViewByName("noah_tv_stencil_apk_source");
    }

    public View getPermissionView() {
        return findViewByName("noah_tv_stencil_native_permission");
    }

    public View getDeveloperView() {
        return findViewByName("noah_tv_stencil_native_developer");
    }

    public View getAppNameView() {
        return findViewByName("noah_tv_stencil_native_app_name");
    }

    public View getSlideEagleView() {
        return findViewByName("noah_slide_eagle_tv");
    }


    public View getBusinessWidgetView() {
        return findViewByName("noah_sdk_business_widget");
    }

    public View getBottomShadowView() {
        return findViewByName("noah_tv_stencil_bottom_shadow");
    }

    public ViewGroup getAdLayout() {
        // Cast without a type check, so a view with this name that is not a ViewGroup throws
        // ClassCastException; getLogoView returns null in that case instead.
        return (ViewGroup) findViewByName("noah_fl_stencil_native_ad_layout");
    }

    public ViewGroup getIconView() {
        // Also cast without a type check.
        return (ViewGroup) findViewByName("noah_cv_stencil_native_icon");
    }

    /** The container of the network's logo, when the template has one. */
    public ViewGroup getLogoView() {
        View view = findViewByName("noah_fl_stencil_native_logo");
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    public View getCloseView() {
        return findViewByName("noah_rrl_stencil_native_close");
    }

    /**
     * 将根视图包装在 FrameLayout 中。
     */
    public void wrapRootInLayout() {
        if (shouldWrapRoot()) {
            // The wrapper is transparent, with MATCH_PARENT width and WRAP_CONTENT height, and the
            // original root is centred inside it at full width.
            FrameLayout wrapper = new FrameLayout(context);
            wrapper.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            wrapper.setBackgroundColor(0x00000000);

            FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            rootParams.gravity = Gravity.CENTER;
            // addView throws IllegalStateException if rootView already has a parent, so
            // initTemplate must leave the root detached when wrapping is enabled.
            wrapper.addView(rootView, rootParams);

            // From here on, getRootView, findViewByName and the tagging all use the wrapper;
            // lookups still reach the inner views because findViewById searches descendants.
            rootView = wrapper;
        }
    }

    public View findViewByName(String viewName) {
        // rootView must already be set, or this throws NullPointerException; a null result means
        // no view with that id exists inside the root.
        return rootView.findViewById(ResourceHelper.getIdResId(viewName));
    }

    /**
     * 添加可点击视图。
     */
    public void addClickableView(@NonNull View view) {
        // No duplicate check is made here, unlike the loop in configureClickableViews.
        clickableViews.add(view);
    }
}
