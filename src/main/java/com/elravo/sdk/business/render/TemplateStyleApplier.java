package com.elravo.sdk.business.render;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IAdTurnPage;
import com.elravo.api.ISdkBridge;
import com.elravo.api.bean.BaseBean;
import com.elravo.api.bean.TemplateParameter;
import com.elravo.api.bean.TemplateStyleBean;
import com.elravo.common.Image;
import com.elravo.remote.IViewTag;
import com.elravo.sdk.business.render.container.StyleListResolver;
import com.elravo.sdk.business.render.delegate.RenderParams;
import com.elravo.sdk.business.render.view.AnimTextView;
import com.elravo.sdk.business.render.view.RoundFrameLayout;
import com.elravo.sdk.business.render.view.SdkBubbleTextView;
import com.elravo.sdk.business.render.view.SdkBusinessWidgetImageView;

/**
 * 负责将 {@link TemplateStyleBean} 中的各类样式参数（颜色、边框、间距、文字样式、动画等）
 * 应用到已加载的模板视图上，并在暗夜模式下切换对应颜色主题。
 */
public class TemplateStyleApplier {

    /**
     * Compared with equals against TemplateParameter.getTextStyle() in applyTextStyle; only this
     * exact, case-sensitive string takes the bold path, and any other value falls through to
     * italic or normal.
     */
    private static final String BOLD_STYLE = "bolid";
    /**
     * Matched the same way as BOLD_STYLE; it is only checked when the style string did not already
     * match the bold constant.
     */
    private static final String ITALIC_STYLE = "italic";

    /**
     * Private so the class is used only through its static methods.
     */
    private TemplateStyleApplier() {
    }

    /**
     * 应用所有 TemplateStyleBean 样式到已加载模板
     *
     * @param styleBean            样式配置 JavaBean
     * @param rootView             模版View
     * @param renderParams         渲染参数
     */
    public static void applyAllStyles(TemplateStyleBean styleBean, View rootView,
                                      @NonNull RenderParams renderParams) {
        // Returns with no effect at all on a null bean or view: no element is tagged and
        // renderParams.onViewStyled is never called.
        if (styleBean == null || rootView == null) return;
        TemplateStyleBean.TemplateContent templateContent = styleBean.getTemplateContent();
        // A bean without template content also skips the trailing adjustments below, even though
        // those mostly depend on renderParams and bridge config rather than on the content.
        if (null == templateContent) {
            return;
        }

        // 容器样式
        applyStyleToView(611, rootView, rootView, templateContent.get("ad"), renderParams);

        // 封面图
        applyStyledViewById(604, rootView, "noah_fl_stencil_native_ad_layout", templateContent.get("cover"), renderParams);

        // 关闭按钮
        applyStyledViewById(609, rootView, "noah_rrl_stencil_native_close", templateContent.get("dislike"), renderParams);

        // 图标
        TemplateParameter iconParam = templateContent.get("ad_icon");
        // Kept in a local because applyIconMargins reads the same icon parameter again after every
        // element has been styled.
        applyStyledViewById(601, rootView, "noah_cv_stencil_native_icon", iconParam, renderParams);
        // 来源
        applyStyledViewById(610, rootView, "noah_tv_stencil_native_source", templateContent.get("ad_source"), renderParams);
        // 描述
        applyStyledViewById(603, rootView, "noah_tv_stencil_native_desc", templateContent.get("ad_desc"), renderParams);
        // 标题
        applyStyledViewById(602, rootView, "noah_tv_stencil_native_title", templateContent.get("ad_title"), renderParams);
        // CTA
        applyStyledViewById(600, rootView, "noah_tv_stencil_native_cta", templateContent.get("cta"), renderParams);
        // 副描述
        applyStyledViewById(612, rootView, "noah_tv_stencil_native_sub_desc", templateContent.get("ad_sub_desc"), renderParams);
        // 优惠券
        applyStyledViewById(613, rootView, "noah_stencil_native_coupon_layout", templateContent.get("ad_voucher"), renderParams);
        // tv_table
        applyStyledViewById(615, rootView, "noah_layout_stencil_native_tvtable", templateContent.get("tv_table"), renderParams);
        // tv_enter
        applyStyledViewById(616, rootView,"noah_tv_stencil_tv_enter",templateContent.get("tv_enter"), renderParams);
        // 动态
        applyStyledViewById(614, rootView, "noah_tv_stencil_native_dynamic", templateContent.get("dynamic_desc"), renderParams);

        // APK Info
        BaseBean apkInfo = templateContent.getApkInfo(SdkRenderUtil.generateDefaultApkInfo(styleBean.getTemplateId()));
        // The APK info entries are read from a bean that getApkInfo builds, with a default
        // generated from the template id passed in; each get may yield null, which
        // applyStyleToView treats as tag-and-notify only.
        applyStyledViewById(620, rootView, "noah_tv_stencil_native_version", apkInfo.get("version"), renderParams);
        applyStyledViewById(621, rootView, "noah_tv_stencil_native_privacy", apkInfo.get("privacy"), renderParams);
        applyStyledViewById(626, rootView, "noah_tv_stencil_native_function_desc", apkInfo.get("function_desc"), renderParams);
        applyStyledViewById(625, rootView, "noah_tv_stencil_apk_source", apkInfo.get("source"), renderParams);
        applyStyledViewById(622, rootView, "noah_tv_stencil_native_permission", apkInfo.get("permission"), renderParams);
        applyStyledViewById(623, rootView, "noah_tv_stencil_native_developer", apkInfo.get("developer"), renderParams);
        applyStyledViewById(624, rootView, "noah_tv_stencil_native_app_name", apkInfo.get("app_name"), renderParams);

        // 额外样式调整（模板特殊处理）
        applyCtaHeight(rootView, renderParams);
        // Runs after the per-element pass on purpose: it copies the icon's left margin onto the
        // title or description views, overwriting what applyMargins just set from the bean. Moving
        // it earlier would let the bean margins win instead.
        applyIconMargins(rootView, iconParam, renderParams);
        // Depends only on bridge config and the page info in renderParams, not on the style bean.
        applyTurnPageVisibility(rootView, renderParams);
        // Does nothing unless renderParams carries an image and the layout has a widget view of
        // the expected type.
        applyWidgetImage(rootView, renderParams);
        // Zeroes the cover's right margin and the CTA's left margin after applyMargins, so in
        // compact layout these two edges are always 0 whatever the bean says.
        clearEdgeMargins(rootView, renderParams);
        // Runs last, after the dynamic-description step may have re-anchored the shadow for
        // template 10, and can only hide it, never show it.
        hideBottomShadow(rootView, renderParams);
    }

    /**
     * 按 {@link IViewTag} 将 TemplateParameter 样式应用到指定View
     *
     * @param viewTag      {@link IViewTag} 类型
     * @param rootView     模版根View
     * @param resName      View id 名称
     * @param params       样式配置 JavaBean
     * @param renderParams 渲染参数
     */
    private static void applyStyledViewById(@IViewTag int viewTag, @NonNull View rootView,
                                            String resName, @Nullable TemplateParameter params,
                                            @NonNull RenderParams renderParams) {
        // The id is resolved from the resource name at runtime. When findViewById finds nothing,
        // applyStyleToView returns at once, so a template lacking that element is skipped with no
        // tag and no callback.
        applyStyleToView(viewTag, rootView, rootView.findViewById(ResourceHelper.getIdResId(resName)), params, renderParams);
    }

    /**
     * 应用所有样式到View
     *
     * @param viewTag      {@link IViewTag} 类型
     * @param rootView     模版根View
     * @param view         View实例
     * @param params       样式配置 JavaBean
     * @param renderParams 渲染参数
     */
    private static void applyStyleToView(@IViewTag int viewTag, @NonNull View rootView,
                                         View view, @Nullable TemplateParameter params,
                                         @NonNull RenderParams renderParams) {
        // A missing view means nothing at all happens for this element: no tag, no styling, no
        // onViewStyled callback and no version-line or CTA repositioning.
        if (view == null) return;
        // The tag is set before params is checked, so an element with no style entry still carries
        // its view-tag integer.
        view.setTag(viewTag);
        if (null != params) {
            // 0 is View.VISIBLE; styling is applied only to elements the bean wants visible, while
            // the visibility value itself is applied below in every case where params exists.
            if (params.getVisible() == 0) {
                // 描述样式
                if (viewTag == 603) {
                    // Comes before the background, border and corner steps because each of those
                    // branches on isBubbleEnabled() to decide whether to style the bubble or the
                    // view's background.
                    applyBubbleStyle(view, params);
                }

                // 应用间距
                applyMargins(view, params);
                // Padding runs after margins but independently; both convert dp to px only at the
                // point they are set on the view.
                applyPadding(view, params, renderParams);
                // 背景色
                applyBackgroundColor(view, params, renderParams);
                // 配置边框颜色
                applyBorderColor(view, params);
                // 应用圆角
                float[] radii = applyCornerRadii(view, params, renderParams);
                // 配置文字样式
                if (view instanceof TextView) {
                    applyTextStyle((TextView) view, params);
                }

                // CTA 动画
                if (viewTag == 600) {
                    // radii is in dp, as returned by applyCornerRadii: either four copies of the
                    // uniform radius or the per-corner values in lt, rt, rb, lb order. It lets the
                    // CTA animation follow the same shape as the background.
                    applyCtaAnimation(view, params, renderParams, radii);
                }

                // 封面动画
                if (viewTag == 604) {
                    // Only the cover (604) gets the shake animation; every other tag skips it.
                    applyCoverAnimation(view, params, renderParams);
                }
            }
            // The bean's int is used directly as a View visibility constant (0 VISIBLE, 4
            // INVISIBLE, 8 GONE). With params null the layout's own visibility is left unchanged.
            setVisibilityIfChanged(view, params.getVisible());
        }
        // Called for every found view, including those without params, and after visibility is
        // applied, so the callback sees the bean's visibility and may still change it.
        renderParams.onViewStyled(viewTag, view, params);

        // Checked after onViewStyled, so a version view hidden either by the bean or by the
        // callback also hides both separator lines and the top mask. INVISIBLE keeps their space
        // in the layout.
        if (viewTag == 620 && view.getVisibility() != View.VISIBLE) {
            View versionLine = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_version_line"));
            if (versionLine != null) versionLine.setVisibility(View.INVISIBLE);
            View privacyLine = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_privacy_line"));
            if (privacyLine != null) privacyLine.setVisibility(View.INVISIBLE);
            View mask = rootView.findViewById(ResourceHelper.getIdResId("noah_view_top_mask"));
            if (mask != null) mask.setVisibility(View.INVISIBLE);
        }

        // 动态描述的可见性决定 CTA 的布局位置
        if (viewTag == 614) {
            view.getContext();
            View ctaView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_cta"));
            View bottomShadow = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_bottom_shadow"));
            // The CTA is cast to RelativeLayout params without a null check, so any layout
            // containing the dynamic view must also contain a CTA inside a RelativeLayout. A
            // hidden dynamic line anchors the CTA below the icon element group instead.
            if (view.getVisibility() != View.VISIBLE) {
                ((RelativeLayout.LayoutParams) ctaView.getLayoutParams()).addRule(RelativeLayout.BELOW, ResourceHelper.getIdResId("noah_layout_icon_elements"));
                // Only template 10 also anchors the bottom shadow below the CTA when the dynamic
                // line is hidden.
                if (renderParams.getTemplateId() == 10 && bottomShadow != null) {
                    ((RelativeLayout.LayoutParams) bottomShadow.getLayoutParams()).addRule(RelativeLayout.BELOW, ResourceHelper.getIdResId("noah_tv_stencil_native_cta"));
                }
            } else {
                // 模板10不调整 CTA 位置
                if (renderParams.getTemplateId() != 10) {
                    ((RelativeLayout.LayoutParams) ctaView.getLayoutParams()).addRule(RelativeLayout.BELOW, ResourceHelper.getIdResId("noah_tv_stencil_native_dynamic"));
                }
            }
        }
    }

    /**
     * 描述样式
     *
     * @param target 目标view
     * @param params 参数
     */
    private static void applyBubbleStyle(@NonNull View target, @NonNull TemplateParameter params) {
        // Any other view type ignores the description style.
        if (target instanceof SdkBubbleTextView) {
            ((SdkBubbleTextView) target).setBubbleStyle(params.getDescStyle());
        }
    }

    /**
     * CTA 按钮动画
     */
    private static void applyCtaAnimation(@NonNull View ctaView, @NonNull TemplateParameter params,
                                          @NonNull RenderParams renderParams, float[] radii) {
        // Non-AnimTextView CTAs get no animation and renderParams.setCtaStyle is never called for
        // them.
        if (!(ctaView instanceof AnimTextView)) return;
        ISdkBridge bridge = SdkBridgeHolder.getBridge();
        AnimTextView ctaBtn = (AnimTextView) ctaView;
        // The per-slot style list, indexed by renderParams' style index, wins first; a negative
        // result means no usable list entry, so the single bean value is used instead.
        int ctaStyle = StyleListResolver.resolveCtaStyle(renderParams.getSlotKey(), renderParams.getStyleIndex(), params.getCtaStyleList());
        if (ctaStyle < 0) {
            ctaStyle = params.getCtaStyle();
            // The bridge override to 3 applies only on this fallback path. Example: list resolves
            // to 2 and config says "3" gives 2; no list, bean says 2 and config "3" gives 3.
            if ("3".equals(bridge.getSdkConfigFromBridge(renderParams.getSlotKey(), "sdk_cta_anim_style", "-1"))) {
                ctaStyle = 3;
            }
        }
        // Style 1 switches the animation off; every other value, including 0 or a still-negative
        // value, calls enableAnim.
        if (ctaStyle == 1) {
            ctaBtn.disableAnim();
        } else {
            // Only cycle styles get a repeat interval, from render_anim_interval with 15000 as
            // both the config default and the parse default; non-cycle styles pass -1L.
            ctaBtn.enableAnim(ctaStyle, radii, AnimTextView.isCycleAnimStyle(ctaStyle) ? SdkRenderUtil.parseInt(bridge.getSdkConfigFromBridge(renderParams.getSlotKey(), "render_anim_interval", "15000"), 15000) : -1L);
        }
        // The final style, after list, bean and bridge resolution, is written back to renderParams
        // in both branches.
        renderParams.setCtaStyle(ctaStyle);
    }

    /**
     * 封面摇晃动画
     */
    private static void applyCoverAnimation(@NonNull final View coverView, @NonNull TemplateParameter params,
                                            @NonNull RenderParams renderParams) {
        // Same list-then-bean order as the CTA, but with no bridge override for the style value
        // itself.
        int coverStyle = StyleListResolver.resolveCoverStyle(renderParams.getSlotKey(), renderParams.getStyleIndex(), params.getCoverStyleList());
        if (coverStyle < 0) {
            coverStyle = params.getCoverStyle();
        }
        final ISdkBridge bridge = SdkBridgeHolder.getBridge();
        // Only a style equal to ShakeAnimator.DEFAULT_SHAKE_TIMES sets up a shake; any other value
        // installs nothing but is still recorded on renderParams.
        if (coverStyle == ShakeAnimator.DEFAULT_SHAKE_TIMES) {
            long shakeInterval = SdkRenderUtil.parseInt(bridge.getSdkConfigFromBridge(renderParams.getSlotKey(), "render_anim_interval", "15000"), 15000);
            // The interval comes from the same render_anim_interval key the CTA uses, so one
            // config value drives both.
            final ShakeAnimator shakeAnimation = new ShakeAnimator(shakeInterval);
            final Runnable r = new Runnable() {
                @Override
                public void run() {
                    shakeAnimation.shake(coverView);
                }
            };
            // Shaking is tied to window attachment, and onViewAttachedToWindow fires only for
            // attachments that happen after the listener is added. This therefore has to run
            // before the cover is attached for the first shake to be scheduled.
            coverView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Posted through the bridge with a 600 delay each time the view is attached;
                    // the same Runnable instance is reused so it can be removed on detach.
                    bridge.postMainDelay(r, 600);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancels a start that has not run yet and stops a running shake, so nothing
                    // animates a cover that has left the window.
                    bridge.removeRunnable(r);
                    shakeAnimation.stop();
                }
            });
        }
        renderParams.setCoverStyle(coverStyle);
    }

    /**
     * 文字颜色 + 字体大小 + 粗体/斜体
     */
    private static void applyTextStyle(@NonNull TextView textView, @NonNull TemplateParameter params) {
        // A malformed color string only logs; size and typeface below are still applied.
        try {
            String textColor = params.getTextColor();
            if (SdkRenderUtil.isNotEmpty(textColor)) {
                textView.setTextColor(Color.parseColor(textColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Size is set in dp, not sp, so it ignores the user's font scale; 0 or a negative value
        // keeps the layout's size.
        int size = params.getTextSize();
        if (size > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }

        String textStyle = params.getTextStyle();
        // 0 is Typeface.NORMAL, so the typeface is always reset. A style set in the layout XML is
        // replaced even when the bean gives no text style.
        int tfStyle = 0;
        if (BOLD_STYLE.equals(textStyle)) {
            // Fake bold on the paint is set in addition to the bold typeface.
            textView.getPaint().setFakeBoldText(true);
            tfStyle = Typeface.BOLD;
        } else if (ITALIC_STYLE.equals(textStyle)) {
            tfStyle = Typeface.ITALIC;
        }
        textView.setTypeface(Typeface.defaultFromStyle(tfStyle));
    }

    /**
     * 应用间距
     */
    private static void applyMargins(@NonNull View view, @NonNull TemplateParameter params) {
        // Only views whose params support margins are changed. All four margins are written from
        // the bean, so a bean with zero margins clears margins from the XML; at density 2, a
        // marLeft of 12 becomes 24px.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            Context context = view.getContext();
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(
                    dpToPx(context, params.getMarLeft()),
                    dpToPx(context, params.getMarTop()),
                    dpToPx(context, params.getMarRight()),
                    dpToPx(context, params.getMarBottom())
            );
            // Reassigning the params requests a new layout pass with the changed margins.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 应用内边距
     */
    private static void applyPadding(@NonNull View target, @NonNull TemplateParameter params,
                                     RenderParams renderParams) {
        // Bean padding is the base value; a bridge value can replace all four sides at once but
        // never a single side.
        Context context = target.getContext();
        int left = params.getPadLeft();
        int top = params.getPadTop();
        int right = params.getPadRight();
        int bottom = params.getPadBottom();

        // Without renderParams only the bean padding is used.
        if (renderParams != null) {
            String slotKey = renderParams.getSlotKey();
            int templateId = renderParams.getTemplateId();

            // 处理来源字段的默认 padding 值
            String defaultPadding = "";
            // Only the ad_source element has built-in defaults, chosen by template id. Example:
            // template 11 with no config uses "8,3,8,3" under key temp11_ad_source_paddings; other
            // elements pass an empty default.
            if ("ad_source".equals(params.getTemplateParameterName())) {
                if (templateId == 1 || templateId == 9 || templateId == 10) {
                    defaultPadding = "6,0,6,0";
                }
                if (templateId == 11 || templateId == 12) {
                    defaultPadding = "8,3,8,3";
                }
                if (templateId == 13) {
                    defaultPadding = "6,2,6,2";
                }
            }
            // 从桥接服务获取 SDK 配置的padding值
            String sdkPadding = SdkBridgeHolder.getBridge().getSdkConfigFromBridge(
                    slotKey,
                    "temp" + templateId + "_" + params.getTemplateParameterName() + "_paddings",
                    defaultPadding
            );

            if (SdkRenderUtil.isNotEmpty(sdkPadding)) {
                // 参数格式为 "left,top,right,bottom"
                String[] paddingValues = sdkPadding.split(",");
                // Anything other than exactly four comma-separated parts is ignored and the bean
                // padding stays.
                if (paddingValues.length == 4) {
                    // 将 String 转成 int
                    int[] intPaddings = new int[4];
                    // Each part is parsed with 0 as the default argument, so a non-numeric part
                    // counts as 0.
                    for (int i = 0; i < 4; i++) {
                        intPaddings[i] = SdkRenderUtil.parseInt(paddingValues[i], 0);
                    }

                    // 只要 padding 大于0，就覆盖
                    if (intPaddings[0] > 0 || intPaddings[1] > 0 || intPaddings[2] > 0 || intPaddings[3] > 0) {
                        // Reached only when at least one side is positive; "0,0,0,0" keeps the
                        // bean padding. A config of "4,0,4,0" sets top and bottom to 0 even if the
                        // bean had padding there.
                        left = intPaddings[0];
                        top = intPaddings[1];
                        right = intPaddings[2];
                        bottom = intPaddings[3];
                    }
                }
            }
        }

        // Values stay in dp until here and are converted to px once for all four sides.
        target.setPadding(
                dpToPx(context, left),
                dpToPx(context, top),
                dpToPx(context, right),
                dpToPx(context, bottom)
        );
    }

    /**
     * 四个角圆角半径(优先于 cornerR)
     */
    private static float[] applyCornerRadii(@NonNull View view, @NonNull TemplateParameter params,
                                            @Nullable RenderParams renderParams) {
        // -1 marks "no per-corner radius". The bean's per-corner values win if any is positive,
        // otherwise bridge config may supply them, otherwise the uniform cornerR is used.
        int lt = -1, rt = -1, rb = -1, lb = -1;
        // If any corner is positive all four are taken from the bean together, so corners left at
        // 0 are square rather than falling back to cornerR.
        if (params.getLTCornerR() > 0 || params.getRTCornerR() > 0 || params.getRBCornerR() > 0 || params.getLBCornerR() > 0) {
            lt = params.getLTCornerR();
            rt = params.getRTCornerR();
            rb = params.getRBCornerR();
            lb = params.getLBCornerR();
        } else if (renderParams != null) {
            String slotKey = renderParams.getSlotKey();
            int templateId = renderParams.getTemplateId();

            // 处理来源字段的默认 corners 值
            String defaultCorners = "";
            // Example: template 1 ad_source with no bean corners and no config uses "0,8,0,0",
            // giving only an 8dp top-right corner. Template 13 rounds all four by 16.
            if ("ad_source".equals(params.getTemplateParameterName())) {
                if (templateId == 1
                        || templateId == 9
                        || templateId == 10
                        || templateId == 11
                        || templateId == 12) {
                    defaultCorners = "0,8,0,0";
                }
                if (templateId == 13) {
                    defaultCorners = "16,16,16,16";
                }
            }

            // 优先从桥接配置获取 corners 参数
            String sdkCorners = SdkBridgeHolder.getBridge().getSdkConfigFromBridge(
                    slotKey,
                    "temp" + templateId + "_" + params.getTemplateParameterName() + "_corners",
                    defaultCorners
            );

            // Same rules as padding: exactly four parts, unparsable parts count as 0, and all four
            // apply only if one is positive.
            if (SdkRenderUtil.isNotEmpty(sdkCorners)) {
                String[] cornerValues = sdkCorners.split(",");
                if (cornerValues.length == 4) {
                    int[] intCorners = new int[4];
                    for (int i = 0; i < 4; i++) {
                        intCorners[i] = SdkRenderUtil.parseInt(cornerValues[i], 0);
                    }

                    if (intCorners[0] > 0 || intCorners[1] > 0 || intCorners[2] > 0 || intCorners[3] > 0) {
                        lt = intCorners[0];
                        rt = intCorners[1];
                        rb = intCorners[2];
                        lb = intCorners[3];
                    }
                }
            }
        }

        // cornerR is read in every case because it is used both for the uniform path and for the
        // bubble, which ignores per-corner values.
        int cornerRadius = params.getCornerR();
        float[] radiusArray = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        float[] corners = new float[]{lt, rt, rb, lb};
        // True when no per-corner value is positive, including when all are still -1. When false,
        // all four were assigned together from one source, so none is left at -1.
        boolean isSameRadii = lb <= 0 && lt <= 0 && rt <= 0 && rb <= 0;

        // A bubble only accepts one radius, so per-corner config is ignored and the uniform array
        // is returned.
        if (view instanceof SdkBubbleTextView && ((SdkBubbleTextView) view).isBubbleEnabled()) {
            ((SdkBubbleTextView) view).setBubbleCorner(dpToPx(view.getContext(), cornerRadius));
            return radiusArray;
        }

        // RoundFrameLayout clips through its own radius setters rather than through a background
        // drawable.
        if (view instanceof RoundFrameLayout) {
            // 优先使用四圆角配置，否则使用统一圆角
            RoundFrameLayout frameLayout = (RoundFrameLayout) view;
            // Uniform radius goes through setRadius; otherwise all four corner setters are called,
            // including for corners that are 0.
            if (isSameRadii) {
                frameLayout.setRadius(dpToPx(view.getContext(), cornerRadius));
            } else {
                frameLayout.setLeftBottomRadius(dpToPx(view.getContext(), lb));
                frameLayout.setLeftTopRadius(dpToPx(view.getContext(), lt));
                frameLayout.setRightTopRadius(dpToPx(view.getContext(), rt));
                frameLayout.setRightBottomRadius(dpToPx(view.getContext(), rb));
            }
        } else if (view.getBackground() == null) {            //保险起见，动态化创建一个默认背景色
            // Reached only when applyBackgroundColor did not already install a drawable, for
            // example when no color was configured, so the new drawable carries corners but no
            // fill.
            GradientDrawable drawable = new GradientDrawable();
            if (isSameRadii) {
                // GradientDrawable corner radii are x/y pairs in the order top-left, top-right,
                // bottom-right, bottom-left, which is why each value appears twice in the array
                // below.
                drawable.setCornerRadius(dpToPx(view.getContext(), cornerRadius));
            } else {
                drawable.setCornerRadii(new float[]{
                        dpToPx(view.getContext(), lt),
                        dpToPx(view.getContext(), lt),
                        dpToPx(view.getContext(), rt),
                        dpToPx(view.getContext(), rt),
                        dpToPx(view.getContext(), rb),
                        dpToPx(view.getContext(), rb),
                        dpToPx(view.getContext(), lb),
                        dpToPx(view.getContext(), lb)
                });
            }
            view.setBackground(drawable);
        } else {
            // mutate() keeps the radius change from spreading to other views that share the same
            // drawable state.
            Drawable background = view.getBackground().mutate();
            // Other background types, such as bitmaps, are left with their original corners.
            if (background instanceof GradientDrawable) {
                if (isSameRadii) {
                    ((GradientDrawable) background).setCornerRadius(dpToPx(view.getContext(), cornerRadius));
                } else {
                    ((GradientDrawable) background).setCornerRadii(new float[]{
                            dpToPx(view.getContext(), lt),
                            dpToPx(view.getContext(), lt),
                            dpToPx(view.getContext(), rt),
                            dpToPx(view.getContext(), rt),
                            dpToPx(view.getContext(), rb),
                            dpToPx(view.getContext(), rb),
                            dpToPx(view.getContext(), lb),
                            dpToPx(view.getContext(), lb)
                    });
                }
            }
        }
        // Returned in dp, not px, for the CTA animation: four copies of cornerR when uniform,
        // otherwise lt, rt, rb, lb.
        return isSameRadii ? radiusArray : corners;
    }

    /**
     * 背景色
     */
    private static void applyBackgroundColor(@NonNull View target, @NonNull TemplateParameter params,
                                             RenderParams renderParams) {
        String bgColor = params.getBgColor();

        // The bean color always wins. Bridge config is consulted only when it is empty, under key
        // temp<templateId>_<name>_bgc.
        if (SdkRenderUtil.isEmpty(bgColor) && renderParams != null) {
            int templateId = renderParams.getTemplateId();

            // 处理来源字段的默认背景色
            String defaultBgColor = "";
            // Only ad_source has template defaults; template 11 gets its own value and the other
            // listed templates share one. Elements with no default and no config end with an empty
            // color, which applyBackgroundColorString ignores.
            if ("ad_source".equals(params.getTemplateParameterName())) {
                if (templateId == 1
                        || templateId == 5
                        || templateId == 9
                        || templateId == 10
                        || templateId == 12
                        || templateId == 13) {
                    defaultBgColor = "#59000000";
                }
                if (templateId == 11) {
                    defaultBgColor = "#26000000";
                }
            }

            // 通过桥接服务获取 SDK 配置的背景颜色
            String sdkBgColor = SdkBridgeHolder.getBridge().getSdkConfigFromBridge(
                    renderParams.getSlotKey(),
                    "temp" + templateId + "_" + params.getTemplateParameterName() + "_bgc",
                    defaultBgColor
            );

            // An empty bridge result leaves bgColor empty, so the background keeps whatever the
            // layout defined.
            if (SdkRenderUtil.isNotEmpty(sdkBgColor)) {
                bgColor = sdkBgColor;
            }
        }

        // Runs before the border and corner steps, so the drawable it may create is the one they
        // later modify instead of a new one.
        applyBackgroundColorString(target, bgColor);
    }

    /**
     * 边框色
     */
    private static void applyBorderColor(@NonNull View target, @NonNull TemplateParameter params) {
        // Unlike background, border color has no bridge fallback in the day pass; an empty bdColor
        // leaves the border unchanged.
        applyStrokeColor(target, params.getBdColor());
    }

    /**
     * Skips the setter when nothing would change.
     */
    private static void setVisibilityIfChanged(@NonNull View view, int visible) {
        if (view.getVisibility() != visible) {
            view.setVisibility(visible);
        }
    }

    /**
     * 模板3、6按配置调整 CTA 高度（默认 32dp）
     */
    private static void applyCtaHeight(View rootView, RenderParams renderParams) {
        // Templates without a CTA view are skipped.
        View ctaView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_cta"));
        if (ctaView == null) return;
        Context context = ctaView.getContext();
        ViewGroup.LayoutParams layoutParams = ctaView.getLayoutParams();

        // Only templates 3 and 6, and only when sdk_cta_height_adjust equals "2", which is also
        // the default argument passed for that key.
        if ((renderParams.getTemplateId() == 6 || renderParams.getTemplateId() == 3)
                && "2".equals(SdkBridgeHolder.getBridge().getSdkConfigFromBridge(renderParams.getSlotKey(),
                "sdk_cta_height_adjust", "2"))) {
            // Height comes from sdk_cta_new_height with 32 as both the config default and the
            // parse default; 0 or a negative result leaves the layout height.
            int height = SdkRenderUtil.parseInt(SdkBridgeHolder.getBridge().getSdkConfigFromBridge(renderParams.getSlotKey(),
                    "sdk_cta_new_height", "32"), 32);
            // The params object is modified in place, so the new height takes effect at the view's
            // next layout.
            if (height > 0) {
                layoutParams.height = dpToPx(context, height);
            }
        }
    }

    /**
     * 按模板调整相邻文字视图的边距并隐藏图标
     */
    private static void applyIconMargins(View rootView, TemplateParameter iconParams, @NonNull RenderParams renderParams) {
        // Templates without an icon view are skipped entirely.
        View iconView = rootView.findViewById(ResourceHelper.getIdResId("noah_cv_stencil_native_icon"));
        if (iconView == null) return;

        iconView.getContext();
        // Runs only when both renderParams and the bean mark the icon visible. The text views then
        // take over the icon's left edge and the icon is hidden at the end of this block.
        if (renderParams.isIconVisible() && iconParams != null && iconParams.getVisible() == 0) {
            // leftMargin is already in px, so it is copied to other views without dpToPx; the icon
            // must sit inside a RelativeLayout.
            int marLeft = ((RelativeLayout.LayoutParams) iconView.getLayoutParams()).leftMargin;
            // Each template branch looks up its views without null checks, so the layout for that
            // template id must contain them with RelativeLayout params.
            if (renderParams.getTemplateId() == 10) {
                View descView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_desc"));
                RelativeLayout.LayoutParams descLayoutParams = ((RelativeLayout.LayoutParams) descView.getLayoutParams());
                descLayoutParams.setMargins(marLeft, descLayoutParams.topMargin, marLeft, descLayoutParams.bottomMargin);
                // Template 10 also resets the description bubble style to 0 after the day pass may
                // have set it from the bean.
                if (descView instanceof SdkBubbleTextView) {
                    ((SdkBubbleTextView) descView).setBubbleStyle(0);
                }
            } else if (renderParams.getTemplateId() == 1 || renderParams.getTemplateId() == 5) {
                View titleView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_title"));
                RelativeLayout.LayoutParams titleLayoutParams = ((RelativeLayout.LayoutParams) titleView.getLayoutParams());
                titleLayoutParams.setMargins(marLeft, titleLayoutParams.topMargin, marLeft, titleLayoutParams.bottomMargin);
            } else if (renderParams.getTemplateId() == 11) {
                View descView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_desc"));
                RelativeLayout.LayoutParams descLayoutParams = ((RelativeLayout.LayoutParams) descView.getLayoutParams());
                descLayoutParams.setMargins(marLeft, descLayoutParams.topMargin, marLeft, descLayoutParams.bottomMargin);
            } else if (renderParams.getTemplateId() == 12) {
                View descView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_desc"));
                RelativeLayout.LayoutParams descLayoutParams = ((RelativeLayout.LayoutParams) descView.getLayoutParams());
                descLayoutParams.setMargins(marLeft, descLayoutParams.topMargin, marLeft, descLayoutParams.bottomMargin);

                View titleView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_title"));
                RelativeLayout.LayoutParams titleLayoutParams = ((RelativeLayout.LayoutParams) titleView.getLayoutParams());
                titleLayoutParams.setMargins(marLeft, titleLayoutParams.topMargin, marLeft, titleLayoutParams.bottomMargin);
            } else if (renderParams.getTemplateId() == 13) {
                // Template 13 moves only the left margins of description and sub-description;
                // their right margins are kept.
                View descView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_desc"));
                RelativeLayout.LayoutParams descLayoutParams = ((RelativeLayout.LayoutParams) descView.getLayoutParams());
                descLayoutParams.setMargins(marLeft, descLayoutParams.topMargin, descLayoutParams.rightMargin, descLayoutParams.bottomMargin);

                View subDescView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_sub_desc"));
                RelativeLayout.LayoutParams subDescLayoutParams = ((RelativeLayout.LayoutParams) subDescView.getLayoutParams());
                subDescLayoutParams.setMargins(marLeft, subDescLayoutParams.topMargin, subDescLayoutParams.rightMargin, subDescLayoutParams.bottomMargin);
            } else if (renderParams.getTemplateId() == 9 || renderParams.getTemplateId() == 14) {
                // Templates 9 and 14 also hide the live view and shift the title and
                // sub-description.
                View liveView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_live"));
                View titleView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_title"));
                View subDescView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_sub_desc"));
                liveView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams titleLayoutParams = ((RelativeLayout.LayoutParams) titleView.getLayoutParams());
                titleLayoutParams.setMargins(marLeft, titleLayoutParams.topMargin, marLeft, titleLayoutParams.bottomMargin);
                RelativeLayout.LayoutParams descLayoutParams = ((RelativeLayout.LayoutParams) subDescView.getLayoutParams());
                descLayoutParams.setMargins(marLeft, descLayoutParams.topMargin, marLeft, descLayoutParams.bottomMargin);
            }

            // Hidden for every template once the condition above holds, including templates with
            // no branch of their own.
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * 紧凑布局时清除封面右边距与 CTA 左边距
     */
    private static void clearEdgeMargins(View rootView, RenderParams renderParams) {
        // Non-compact layouts keep the margins the bean set.
        if (!renderParams.isCompactLayout()) return;

        // Each view is optional, but when present it must have RelativeLayout params.
        View mediaView = rootView.findViewById(ResourceHelper.getIdResId("noah_fl_stencil_native_ad_layout"));
        if (mediaView != null) {
            ((RelativeLayout.LayoutParams) mediaView.getLayoutParams()).rightMargin = 0;
        }
        View ctaView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_native_cta"));
        if (ctaView != null) {
            ((RelativeLayout.LayoutParams) ctaView.getLayoutParams()).leftMargin = 0;
        }
    }

    /**
     * 隐藏底部阴影（配置开关控制）
     */
    private static void hideBottomShadow(View rootView, RenderParams renderParams) {
        View shadowView = rootView.findViewById(ResourceHelper.getIdResId("noah_tv_stencil_bottom_shadow"));
        if (shadowView == null) return;

        String slotKey = renderParams.getSlotKey();
        ISdkBridge bridge = SdkBridgeHolder.getBridge();
        // Only the exact value "1" hides the shadow; the default argument "-1" leaves it as
        // styled.
        if ("1".equals(bridge.getSdkConfigFromBridge(slotKey, "sdk_hide_shadow", "-1"))) {
            shadowView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 翻页提示视图可见性（开关关闭或已支持翻页时隐藏）
     */
    private static void applyTurnPageVisibility(View rootView, RenderParams renderParams) {
        Context context = rootView.getContext();
        // Layouts without the turn-page hint view are skipped.
        View eagleView = rootView.findViewById(ResourceHelper.getIdResId("noah_slide_eagle_tv"));
        if (eagleView == null) return;

        // With no turn-page config the hint keeps its layout visibility.
        IAdTurnPage turnPage = SdkBridgeHolder.getBridge().getSdkGlobalConfig().getAdTurnPage();
        if (turnPage == null) return;

        // The switch defaults to "1" (on). When on, the hint is shown only if the page does not
        // support turning; example: support "1" gives GONE, anything else gives VISIBLE.
        if ("1".equals(SdkBridgeHolder.getBridge().getSdkConfigFromBridge(renderParams.getSlotKey(), "sdk_ad_turn_open", "1"))) {
            if ("1".equals(turnPage.getSupportTurnPage(renderParams.getPageIndex(), renderParams.getPageCount(), renderParams.getPageType()))) {
                eagleView.setVisibility(View.GONE);
            } else {
                eagleView.setVisibility(View.VISIBLE);
            }
        } else {
            // Switch off always hides the hint.
            eagleView.setVisibility(View.GONE);
        }
    }

    /**
     * 应用 widget 图片
     */
    private static void applyWidgetImage(View rootView, RenderParams renderParams) {
        // With no image the widget view keeps its layout visibility.
        Image widgetImage = renderParams.getImage();
        if (widgetImage == null) return;

        Context context = rootView.getContext();
        View widgetView = rootView.findViewById(ResourceHelper.getIdResId("noah_sdk_business_widget"));
        // The view is shown and loaded only if it is the expected widget type; another view with
        // that id is left alone.
        if (widgetView instanceof SdkBusinessWidgetImageView) {
            SdkBusinessWidgetImageView ivWidget = (SdkBusinessWidgetImageView) widgetView;
            ivWidget.setVisibility(View.VISIBLE);
            ivWidget.loadImage(widgetImage);
        }
    }

    private static void applyStrokeColor(View view, String color) {
        // An empty color changes nothing, so a missing border config leaves any existing stroke in
        // place.
        if (SdkRenderUtil.isEmpty(color)) {
            return;
        }

        // Bubbles and RoundFrameLayout take the raw string and draw their own borders, so no
        // GradientDrawable is touched for them.
        if (view instanceof SdkBubbleTextView && ((SdkBubbleTextView) view).isBubbleEnabled()) {
            ((SdkBubbleTextView) view).setBubbleBDColor(color);
            return;
        }

        if (view instanceof RoundFrameLayout) {
            ((RoundFrameLayout) view).setStroke(color);
            return;
        }

        // A new drawable gets a 1dp stroke; if parsing fails it is still installed, with no stroke
        // set.
        if (view.getBackground() == null) {            //保险起见，动态化创建一个默认背景色
            GradientDrawable drawable = new GradientDrawable();
            try {
                drawable.setStroke(dpToPx(view.getContext(), 1), Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.setBackground(drawable);
        } else {
            // Existing GradientDrawables are mutated and restroked at 1dp; other background types
            // get no border.
            Drawable background = view.getBackground().mutate();
            if (background instanceof GradientDrawable) {
                try {
                    ((GradientDrawable) background).setStroke(dpToPx(view.getContext(), 1), Color.parseColor(color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置背景色：已有 GradientDrawable 时直接修改，没有背景时新建
     */
    private static void applyBackgroundColorString(@NonNull View target, String backgroundColor) {
        // An empty color leaves the background as it is, which is how unconfigured night or day
        // colors keep the current look.
        if (SdkRenderUtil.isEmpty(backgroundColor)) {
            return;
        }
        // Bubbles draw their own fill, so the color goes to the bubble rather than the view
        // background.
        if (target instanceof SdkBubbleTextView && ((SdkBubbleTextView) target).isBubbleEnabled()) {
            ((SdkBubbleTextView) target).setBubbleBGColor(backgroundColor);
            return;
        }

        // A new GradientDrawable is created only when the view has no background; it is installed
        // even if the color fails to parse.
        if (target.getBackground() == null) {            //保险起见，动态化创建一个默认背景色
            GradientDrawable drawable = new GradientDrawable();
            try {
                drawable.setColor(Color.parseColor(backgroundColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
            target.setBackground(drawable);
        } else {
            try {
                // The existing drawable is mutated so only this view changes; non-GradientDrawable
                // backgrounds ignore the color.
                Drawable background = target.getBackground().mutate();
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(Color.parseColor(backgroundColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 安全设置文字颜色（颜色为空时不修改，解析失败时忽略）
     */
    private static void setTextColorSafely(TextView textView, String textColorStr) {
        // Null view or empty color leaves the text color unchanged, and a parse failure is only
        // logged.
        try {
            if (null != textView && SdkRenderUtil.isNotEmpty(textColorStr)) {
                textView.setTextColor(Color.parseColor(textColorStr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用夜晚模式样式
     *
     * @param adKey          广告标识
     * @param templateId     模板ID
     * @param templateBean   模板样式配置Bean
     * @param rootView       容器View
     * @param filterMaskColor 过滤遮罩颜色
     */
    public static void applyNightTemplateStyle(String adKey, int templateId, TemplateStyleBean templateBean,
                                         View rootView, int filterMaskColor) {
        // templateBean is dereferenced without a check, so callers must pass a non-null bean. Each
        // color below uses the bean's night value when non-empty, otherwise bridge key
        // temp<templateId>_<name>.
        TemplateStyleBean.TemplateContent templateContent = templateBean.getTemplateContent();
        if (null == templateContent) {
            return;
        }

        // 广告容器背景色
        TemplateParameter adViewBean = templateContent.get("ad");
        // 优先使用夜间模式颜色，如果未配置则使用桥接配置的模板颜色
        String bgColor = adViewBean != null && SdkRenderUtil.isNotEmpty(adViewBean.getNightBgColor()) 
                ? adViewBean.getNightBgColor() 
                : getTemplateColor(adKey, templateId, "ad_bg_color");
        String boundColor = adViewBean != null && SdkRenderUtil.isNotEmpty(adViewBean.getNightBdColor()) 
                ? adViewBean.getNightBdColor() 
                : getTemplateColor(adKey, templateId, "ad_bd_color");
        // No text color is passed for the container; applyColors only uses text color on TextViews
        // anyway.
        applyColors(rootView, bgColor, boundColor, null);

        // CTA按钮
        TemplateParameter cta = templateContent.get("cta");
        // 优先使用夜间模式颜色，如果未配置则使用桥接配置的模板颜色
        String ctaBgColor = cta != null && SdkRenderUtil.isNotEmpty(cta.getNightBgColor()) 
                ? cta.getNightBgColor() 
                : getTemplateColor(adKey, templateId, "cta_bg_color");
        String ctaBoundColor = cta != null && SdkRenderUtil.isNotEmpty(cta.getNightBdColor()) 
                ? cta.getNightBdColor() 
                : getTemplateColor(adKey, templateId, "cta_bd_color");
        String ctaText = cta != null && SdkRenderUtil.isNotEmpty(cta.getNightTextColor()) 
                ? cta.getNightTextColor() 
                : getTemplateColor(adKey, templateId, "cta_text_color");
        // Example: template 5 with an empty CTA night background reads temp5_cta_bg_color. An
        // empty result leaves that property at its day value.
        applyColorsById("noah_tv_stencil_native_cta", rootView, ctaBgColor, ctaBoundColor, ctaText);

        // 广告来源
        TemplateParameter adSource = templateContent.get("ad_source");
        String sourceBgColor = adSource != null && SdkRenderUtil.isNotEmpty(adSource.getNightBgColor()) 
                ? adSource.getNightBgColor() 
                : getTemplateColor(adKey, templateId, "source_bg_color");
        String sourceBoundColor = adSource != null && SdkRenderUtil.isNotEmpty(adSource.getNightBdColor()) 
                ? adSource.getNightBdColor() 
                : getTemplateColor(adKey, templateId, "source_bd_color");
        String sourceText = adSource != null && SdkRenderUtil.isNotEmpty(adSource.getNightTextColor()) 
                ? adSource.getNightTextColor() 
                : getTemplateColor(adKey, templateId, "source_text_color");
        applyColorsById("noah_tv_stencil_native_source", rootView, sourceBgColor, sourceBoundColor, sourceText);

        // 广告描述
        TemplateParameter adDesc = templateContent.get("ad_desc");
        String descBgColor = adDesc != null && SdkRenderUtil.isNotEmpty(adDesc.getNightBgColor()) 
                ? adDesc.getNightBgColor() 
                : getTemplateColor(adKey, templateId, "desc_bg_color");
        String descBoundColor = adDesc != null && SdkRenderUtil.isNotEmpty(adDesc.getNightBdColor()) 
                ? adDesc.getNightBdColor() 
                : getTemplateColor(adKey, templateId, "desc_bd_color");
        String descText = adDesc != null && SdkRenderUtil.isNotEmpty(adDesc.getNightTextColor()) 
                ? adDesc.getNightTextColor() 
                : getTemplateColor(adKey, templateId, "desc_text_color");
        applyColorsById("noah_tv_stencil_native_desc", rootView, descBgColor, descBoundColor, descText);

        // 广告标题
        TemplateParameter adTitle = templateContent.get("ad_title");
        String titleBgColor = adTitle != null && SdkRenderUtil.isNotEmpty(adTitle.getNightBgColor()) 
                ? adTitle.getNightBgColor() 
                : getTemplateColor(adKey, templateId, "title_bg_color");
        String titleBoundColor = adTitle != null && SdkRenderUtil.isNotEmpty(adTitle.getNightBdColor()) 
                ? adTitle.getNightBdColor() 
                : getTemplateColor(adKey, templateId, "title_bd_color");
        String titleText = adTitle != null && SdkRenderUtil.isNotEmpty(adTitle.getNightTextColor()) 
                ? adTitle.getNightTextColor() 
                : getTemplateColor(adKey, templateId, "title_text_color");
        applyColorsById("noah_tv_stencil_native_title", rootView, titleBgColor, titleBoundColor, titleText);

        // 广告子描述
        TemplateParameter adSubDesc = templateContent.get("ad_sub_desc");
        String subDescBgColor = adSubDesc != null && SdkRenderUtil.isNotEmpty(adSubDesc.getNightBgColor()) 
                ? adSubDesc.getNightBgColor() 
                : getTemplateColor(adKey, templateId, "sub_desc_bg_color");
        String subDescBoundColor = adSubDesc != null && SdkRenderUtil.isNotEmpty(adSubDesc.getNightBdColor()) 
                ? adSubDesc.getNightBdColor() 
                : getTemplateColor(adKey, templateId, "sub_desc_bd_color");
        String subDescText = adSubDesc != null && SdkRenderUtil.isNotEmpty(adSubDesc.getNightTextColor()) 
                ? adSubDesc.getNightTextColor() 
                : getTemplateColor(adKey, templateId, "sub_desc_text_color");
        applyColorsById("noah_tv_stencil_native_sub_desc", rootView, subDescBgColor, subDescBoundColor, subDescText);

        // 动态描述
        TemplateParameter dynamicDesc = templateContent.get("dynamic_desc");
        String dynamicBgColor = dynamicDesc != null && SdkRenderUtil.isNotEmpty(dynamicDesc.getNightBgColor()) 
                ? dynamicDesc.getNightBgColor() 
                : getTemplateColor(adKey, templateId, "dynamic_bg_color");
        String dynamicBoundColor = dynamicDesc != null && SdkRenderUtil.isNotEmpty(dynamicDesc.getNightBdColor()) 
                ? dynamicDesc.getNightBdColor() 
                : getTemplateColor(adKey, templateId, "dynamic_bd_color");
        String dynamicText = dynamicDesc != null && SdkRenderUtil.isNotEmpty(dynamicDesc.getNightTextColor()) 
                ? dynamicDesc.getNightTextColor() 
                : getTemplateColor(adKey, templateId, "dynamic_text_color");
        applyColorsById("noah_tv_stencil_native_dynamic", rootView, dynamicBgColor, dynamicBoundColor, dynamicText);

        // 表格容器
        TemplateParameter tvTable = templateContent.get("tv_table");
        String tableBgColor = tvTable != null && SdkRenderUtil.isNotEmpty(tvTable.getNightBgColor()) 
                ? tvTable.getNightBgColor() 
                : getTemplateColor(adKey, templateId, "tvtable_bg_color");
        String tableBoundColor = tvTable != null && SdkRenderUtil.isNotEmpty(tvTable.getNightBdColor()) 
                ? tvTable.getNightBdColor() 
                : getTemplateColor(adKey, templateId, "tvtable_bg_color");  // 注意：边框也取 tvtable_bg_color
        // The table gets no text color, only fill and border.
        applyColorsById("noah_layout_stencil_native_tvtable", rootView, tableBgColor, tableBoundColor, "");

        // tv_enter
        TemplateParameter tvEnter = templateContent.get("tv_enter");
        String enterBgColor = tvEnter != null && SdkRenderUtil.isNotEmpty(tvEnter.getNightBgColor()) 
                ? tvEnter.getNightBgColor() 
                : getTemplateColor(adKey, templateId, "tventer_bg_color");
        String enterBoundColor = tvEnter != null && SdkRenderUtil.isNotEmpty(tvEnter.getNightBdColor()) 
                ? tvEnter.getNightBdColor() 
                : getTemplateColor(adKey, templateId, "tventer_bd_color");
        String enterText = tvEnter != null && SdkRenderUtil.isNotEmpty(tvEnter.getNightTextColor()) 
                ? tvEnter.getNightTextColor() 
                : getTemplateColor(adKey, templateId, "tventer_text_color");
        applyColorsById("noah_tv_stencil_tv_enter", rootView, enterBgColor, enterBoundColor, enterText);

        // APK信息
        BaseBean apkInfo = templateContent.getApkInfo(SdkRenderUtil.generateDefaultApkInfo(templateId));

        // 版本号
        TemplateParameter version = apkInfo.get("version");
        String versionBgColor = version != null && SdkRenderUtil.isNotEmpty(version.getNightBgColor()) ? version.getNightBgColor()
                : getTemplateColor(adKey, templateId, "native_version_bg_color");
        String versionBoundColor = version != null && SdkRenderUtil.isNotEmpty(version.getNightBdColor()) ? version.getNightBdColor()
                : getTemplateColor(adKey, templateId, "native_version_bd_color");
        // APK info text colors use the gray fallback, so they always resolve to some color even
        // with no per-template config.
        String versionTextColor = version != null && SdkRenderUtil.isNotEmpty(version.getNightTextColor()) ? version.getNightTextColor()
                : getTemplateColorWithFallback(adKey, templateId, "native_version_text_color", true);
        applyColorsById("noah_tv_stencil_native_version", rootView, versionBgColor, versionBoundColor, versionTextColor);

        // 隐私协议
        TemplateParameter privacy = apkInfo.get("privacy");
        String privacyBgColor = privacy != null && SdkRenderUtil.isNotEmpty(privacy.getNightBgColor()) ? privacy.getNightBgColor()
                : getTemplateColor(adKey, templateId, "native_privacy_bg_color");
        String privacyBoundColor = privacy != null && SdkRenderUtil.isNotEmpty(privacy.getNightBdColor()) ? privacy.getNightBdColor()
                : getTemplateColor(adKey, templateId, "native_privacy_bd_color");
        String privacyTextColor = privacy != null && SdkRenderUtil.isNotEmpty(privacy.getNightTextColor()) ? privacy.getNightTextColor()
                : getTemplateColorWithFallback(adKey, templateId, "native_privacy_text_color", true);
        applyColorsById("noah_tv_stencil_native_privacy", rootView, privacyBgColor, privacyBoundColor, privacyTextColor);

        // 功能介绍
        TemplateParameter functionDesc = apkInfo.get("function_desc");
        String functionDescBgColor = functionDesc != null && SdkRenderUtil.isNotEmpty(functionDesc.getNightBgColor()) ? functionDesc.getNightBgColor()
                : getTemplateColor(adKey, templateId, "native_function_desc_bg_color");
        String functionDescBoundColor = functionDesc != null && SdkRenderUtil.isNotEmpty(functionDesc.getNightBdColor()) ? functionDesc.getNightBdColor()
                : getTemplateColor(adKey, templateId, "native_function_desc_bd_color");
        String functionDescTextColor = functionDesc != null && SdkRenderUtil.isNotEmpty(functionDesc.getNightTextColor()) ? functionDesc.getNightTextColor()
                : getTemplateColorWithFallback(adKey, templateId, "native_function_desc_text_color", true);
        applyColorsById("noah_tv_stencil_native_function_desc", rootView, functionDescBgColor, functionDescBoundColor, functionDescTextColor);

        // 权限信息
        TemplateParameter permission = apkInfo.get("permission");
        String permissionBgColor = permission != null && SdkRenderUtil.isNotEmpty(permission.getNightBgColor()) ? permission.getNightBgColor()
                : getTemplateColor(adKey, templateId, "native_permission_bg_color");
        String permissionBoundColor = permission != null && SdkRenderUtil.isNotEmpty(permission.getNightBdColor()) ? permission.getNightBdColor()
                : getTemplateColor(adKey, templateId, "native_permission_bd_color");
        String permissionTextColor = permission != null && SdkRenderUtil.isNotEmpty(permission.getNightTextColor()) ? permission.getNightTextColor()
                : getTemplateColorWithFallback(adKey, templateId, "native_permission_text_color", true);
        applyColorsById("noah_tv_stencil_native_permission", rootView, permissionBgColor, permissionBoundColor, permissionTextColor);

        // 开发者
        TemplateParameter developer = apkInfo.get("developer");
        String developerBgColor = developer != null && SdkRenderUtil.isNotEmpty(developer.getNightBgColor()) ? developer.getNightBgColor()
                : getTemplateColor(adKey, templateId, "native_developer_bg_color");
        String developerBoundColor = developer != null && SdkRenderUtil.isNotEmpty(developer.getNightBdColor()) ? developer.getNightBdColor()
                : getTemplateColor(adKey, templateId, "native_developer_bd_color");
        String developerTextColor = developer != null && SdkRenderUtil.isNotEmpty(developer.getNightTextColor()) ? developer.getNightTextColor()
                : getTemplateColorWithFallback(adKey, templateId, "native_developer_text_color", true);
        applyColorsById("noah_tv_stencil_native_developer", rootView, developerBgColor, developerBoundColor, developerTextColor);

        // 应用名称
        TemplateParameter appName = apkInfo.get("app_name");
        String appNameBgColor = appName != null && SdkRenderUtil.isNotEmpty(appName.getNightBgColor()) ? appName.getNightBgColor()
                : getTemplateColor(adKey, templateId, "native_appname_bg_color");
        String appNameBoundColor = appName != null && SdkRenderUtil.isNotEmpty(appName.getNightBdColor()) ? appName.getNightBdColor()
                : getTemplateColor(adKey, templateId, "native_appname_bd_color");
        String appNameTextColor = appName != null && SdkRenderUtil.isNotEmpty(appName.getNightTextColor()) ? appName.getNightTextColor()
                : getTemplateColorWithFallback(adKey, templateId, "native_appname_text_color", true);
        applyColorsById("noah_tv_stencil_native_app_name", rootView, appNameBgColor, appNameBoundColor, appNameTextColor);

        // APK来源
        TemplateParameter apkSource = apkInfo.get("source");
        // APK来源使用和隐私协议相同的颜色配置
        String apkSourceBgColor = apkSource != null && SdkRenderUtil.isNotEmpty(apkSource.getNightBgColor()) ? apkSource.getNightBgColor()
                : getTemplateColor(adKey, templateId, "native_privacy_bg_color");
        String apkSourceBoundColor = apkSource != null && SdkRenderUtil.isNotEmpty(apkSource.getNightBdColor()) ? apkSource.getNightBdColor()
                : getTemplateColor(adKey, templateId, "native_privacy_bd_color");
        String apkSourceTextColor = apkSource != null && SdkRenderUtil.isNotEmpty(apkSource.getNightTextColor()) ? apkSource.getNightTextColor()
                : getTemplateColorWithFallback(adKey, templateId, "native_privacy_text_color", true);
        applyColorsById("noah_tv_stencil_apk_source", rootView, apkSourceBgColor, apkSourceBoundColor, apkSourceTextColor);

        // 封面过滤遮罩
        if (rootView.findViewById(ResourceHelper.getIdResId("noah_fl_cover_layout")) instanceof ViewGroup) {
            // The mask goes into noah_fl_cover_layout when that id resolves to a ViewGroup,
            // otherwise into the ad layout. applyTemplateContent makes the same choice, so its
            // clear finds the mask added here.
            buildTagView(rootView, "noah_fl_cover_layout", 100, filterMaskColor);
        } else {
            // Tags 100, 101 and 102 identify the cover, icon and coupon masks; clearTagView
            // removes by the same numbers.
            buildTagView(rootView, "noah_fl_stencil_native_ad_layout", 100, filterMaskColor);
        }
        // icon过滤遮罩
        buildTagView(rootView, "noah_cv_stencil_native_icon", 101, filterMaskColor);
        // coupon过滤遮罩
        buildTagView(rootView, "noah_stencil_native_coupon_layout", 102, filterMaskColor);
    }

    /**
     * 获取模板指定的颜色值
     * @param colorName 色值在模板中的名称
     * @return 颜色值
     */
    private static String getTemplateColor(String slotKey, int templateId, String colorName) {
        // No gray fallback here, so an unconfigured color comes back empty and the caller leaves
        // that property unchanged.
        return getTemplateColorWithFallback(slotKey, templateId, colorName, false);
    }

    /**
     * 获取模板色值，未配置且 dftUseGray 为 true 时取夜间 APK 元素的默认文字色
     * @param colorName 色值名称
     * @param dftUseGray  未配置时是否使用默认灰色
     * @return String 模板色值
     */
    private static String getTemplateColorWithFallback(String slotKey, int templateId, String colorName, boolean dftUseGray) {
        ISdkBridge sdk = SdkBridgeHolder.getBridge();
        // Example: templateId 3 and colorName title_text_color read key temp3_title_text_color,
        // with an empty default.
        String result = sdk.getSdkConfigFromBridge(slotKey, "temp" + templateId + "_" + colorName, "");
        //色值为空时，按需使用默认灰色
        if (SdkRenderUtil.isEmpty(result) && dftUseGray) {
            // Only used when requested; the second key is shared by all APK info elements, with
            // "#A7A7A7" as its default argument.
            result = sdk.getSdkConfigFromBridge(slotKey, "night_apk_elements_textcolor", "#A7A7A7");
        }
        return result;
    }

    /**
     * 添加过滤遮罩
     *
     * @param rootView      模版根View
     * @param targetViewId  目标View id
     * @param horizontalPadding 遮罩视图的 tag
     */
    private static void buildTagView(View rootView, String targetViewId, int horizontalPadding, int filterMaskColor) {
        // Only ViewGroup targets can hold a mask; anything else, including a missing view, is
        // skipped.
        View targetView = rootView.findViewById(ResourceHelper.getIdResId(targetViewId));
        if (targetView instanceof ViewGroup) {
            final ViewGroup targetViewGroup = (ViewGroup) targetView;
            // A child already carrying this tag means a mask was added before, so the method
            // returns without adding another.
            if (targetViewGroup.getChildCount() > 0) {
                for (int i = 0; i < targetViewGroup.getChildCount(); i++) {
                    View child = targetViewGroup.getChildAt(i);
                    if (child != null) {
                        Object childTag = child.getTag();
                        if (childTag instanceof Integer && (int) childTag == horizontalPadding) {
                            return;
                        }
                    }
                }
            }
            // The mask gets its tag and color now, but it is sized and attached in a posted
            // runnable.
            final View maskView = new View(targetViewGroup.getContext());
            maskView.setTag(horizontalPadding);
            maskView.setBackground(new ColorDrawable(filterMaskColor));
            // Posting defers reading getHeight() until after the current work on the UI thread,
            // instead of reading the height at call time.
            targetViewGroup.post(new Runnable() {
                @Override
                public void run() {
                    // The height is fixed to the container's height at that moment, and
                    // FrameLayout params are used for the container.
                    maskView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, targetViewGroup.getHeight()));
                    targetViewGroup.addView(maskView);
                }
            });
        }
    }

    /**
     * 移除过滤遮罩
     *
     * @param rootView      模版根View
     * @param targetViewId  目标View id
     * @param horizontalPadding 遮罩视图的 tag
     */
    private static void clearTagView(View rootView, String targetViewId, int horizontalPadding) {
        // Missing or non-ViewGroup targets are ignored.
        View targetView = rootView.findViewById(ResourceHelper.getIdResId(targetViewId));
        if (targetView != null && targetView instanceof ViewGroup) {
            ViewGroup targetViewGroup = (ViewGroup) targetView;

            // Scanning from the end keeps indices valid while removing; only the first match found
            // is removed.
            for (int i = targetViewGroup.getChildCount() - 1; i >= 0; i--) {
                View child = targetViewGroup.getChildAt(i);
                Object childTag = child.getTag();
                if (childTag instanceof Integer && (int) childTag == horizontalPadding) {
                    targetViewGroup.removeView(child);
                    // Returns after one removal, matching buildTagView's one-mask-per-tag check.
                    return;
                }
            }
        }
    }

    /**
     * 应用平台模版中的颜色样式到指定的View，并移除过滤遮罩
     */
    public static void applyTemplateContent(@NonNull TemplateStyleBean styleBean, View rootView) {
        // Restores only background, border and text colors from the day bean; margins, padding,
        // corners, visibility and animations set by applyAllStyles are not reapplied.
        TemplateStyleBean.TemplateContent templateContent = styleBean.getTemplateContent();
        if (null == templateContent) {
            return;
        }

        TemplateParameter adViewBean = templateContent.get("ad");
        // The container style is applied to the root view itself, as in applyAllStyles.
        applyParameter(rootView, adViewBean);

        TemplateParameter cover = templateContent.get("cover");
        applyParameterById(rootView, "noah_fl_stencil_native_ad_layout", cover);

        TemplateParameter dislike = templateContent.get("dislike");
        applyParameterById(rootView, "noah_rrl_stencil_native_close", dislike);

        TemplateParameter ad_icon = templateContent.get("ad_icon");
        applyParameterById(rootView, "noah_cv_stencil_native_icon", ad_icon);

        TemplateParameter ad_source = templateContent.get("ad_source");
        applyParameterById(rootView, "noah_tv_stencil_native_source", ad_source);

        TemplateParameter ad_desc = templateContent.get("ad_desc");
        applyParameterById(rootView, "noah_tv_stencil_native_desc", ad_desc);

        TemplateParameter ad_title = templateContent.get("ad_title");
        applyParameterById(rootView, "noah_tv_stencil_native_title", ad_title);

        TemplateParameter cta = templateContent.get("cta");
        applyParameterById(rootView, "noah_tv_stencil_native_cta", cta);

        TemplateParameter ad_sub_desc = templateContent.get("ad_sub_desc");
        applyParameterById(rootView, "noah_tv_stencil_native_sub_desc", ad_sub_desc);

        TemplateParameter dynamic = templateContent.get("dynamic_desc");
        applyParameterById(rootView, "noah_tv_stencil_native_dynamic", dynamic);

        TemplateParameter tv_table = templateContent.get("tv_table");
        applyParameterById(rootView, "noah_layout_stencil_native_tvtable", tv_table);

        TemplateParameter tv_enter = templateContent.get("tv_enter");
        applyParameterById(rootView, "noah_tv_stencil_tv_enter", tv_enter);

        // APK Info
        BaseBean apkInfo = templateContent.getApkInfo(SdkRenderUtil.generateDefaultApkInfo(styleBean.getTemplateId()));
        TemplateParameter version = apkInfo.get("version");
        applyParameterById(rootView, "noah_tv_stencil_native_version", version);
        TemplateParameter privacy = apkInfo.get("privacy");
        applyParameterById(rootView, "noah_tv_stencil_native_privacy", privacy);
        TemplateParameter functionDesc = apkInfo.get("function_desc");
        applyParameterById(rootView, "noah_tv_stencil_native_function_desc", functionDesc);
        TemplateParameter permission = apkInfo.get("permission");
        applyParameterById(rootView, "noah_tv_stencil_native_permission", permission);
        TemplateParameter developer = apkInfo.get("developer");
        applyParameterById(rootView, "noah_tv_stencil_native_developer", developer);
        TemplateParameter appName = apkInfo.get("app_name");
        applyParameterById(rootView, "noah_tv_stencil_native_app_name", appName);
        TemplateParameter apkSource = apkInfo.get("source");
        applyParameterById(rootView, "noah_tv_stencil_apk_source", apkSource);

        // 封面过滤遮罩
        if (rootView.findViewById(ResourceHelper.getIdResId("noah_fl_cover_layout")) instanceof ViewGroup) {
            // Uses the same cover-container choice as applyNightTemplateStyle so the mask posted
            // there is the one removed.
            clearTagView(rootView, "noah_fl_cover_layout", 100);
        } else {
            clearTagView(rootView, "noah_fl_stencil_native_ad_layout", 100);
        }
        // icon过滤遮罩
        clearTagView(rootView, "noah_cv_stencil_native_icon", 101);
        // coupon过滤遮罩
        clearTagView(rootView, "noah_stencil_native_coupon_layout", 102);
    }

    /**
     * 根据视图 ID 应用参数
     */
    private static void applyParameterById(@NonNull View rootView, String viewId, @Nullable TemplateParameter parameter) {
        View view = rootView.findViewById(ResourceHelper.getIdResId(viewId));
        // A missing view is handled in applyColors, which returns on null.
        applyParameter(view, parameter);
    }

    /**
     * 应用参数到视图（背景色、边框色、文字色）
     */
    private static void applyParameter(View view, @Nullable TemplateParameter parameter) {
        // A missing parameter leaves the view's current colors, including any night colors,
        // untouched.
        if (parameter == null) return;
        applyColors(view, parameter.getBgColor(), parameter.getBdColor(), parameter.getTextColor());
    }

    /**
     * 根据 ID 设置背景色、边框色、文字色
     */
    private static void applyColorsById(@Nullable String id, @NonNull View rootView,
                                        String bgColor, String boundColor, String textColor) {
        // A null view from the lookup is ignored by applyColors.
        View view = rootView.findViewById(ResourceHelper.getIdResId(id));
        applyColors(view, bgColor, boundColor, textColor);
    }

    /**
     * 通用颜色设置：背景、边框、文字
     */
    private static void applyColors(View view, String bgColor, String boundColor, String textColor) {
        // Background and stroke both write into the same GradientDrawable when one exists:
        // whichever step runs first creates it if needed, and the second modifies it.
        if (view == null) return;

        applyBackgroundColorString(view, bgColor);
        applyStrokeColor(view, boundColor);

        // Text color is applied only to TextViews; other views take fill and border only.
        if (view instanceof TextView) {
            setTextColorSafely((TextView) view, textColor);
        }
    }

    /**
     * Dp 转 Px
     *
     * @param context 上下文
     * @param dp      dp 值
     * @return 转换后的像素值
     */
    public static int dpToPx(Context context, float dp) {
        // Uses the application context's display metrics and truncates toward zero; example: 5dp
        // at density 1.5 gives 7.5, returned as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getApplicationContext().getResources().getDisplayMetrics());
    }
}
