/*
 * Static helpers that apply colours, placeholders, visibility switches and sizes to ad views. The
 * colour setters take colour strings, skip empty ones and catch parse failures, so a bad value is
 * logged instead of thrown; background and border share one GradientDrawable. The remaining
 * helpers read slot config through SdkBridgeHolder to hide the shadow or turn-page view, size the
 * media view by creative type, and set card margins.
 */
package com.elravo.sdk.business.render;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdRenderParam;
import com.elravo.api.IAdTurnPage;
import com.elravo.common.INativeAssets;
import com.elravo.common.Image;
import com.elravo.sdk.business.render.ui.PatternType;
import com.elravo.sdk.business.render.view.SdkBusinessWidgetImageView;

/**
 * 原生广告渲染 UI 工具方法集合，纯静态方法工具类。
 */
public class RenderViewUtil {

    /**
     * 设置视图背景色。
     */
    public static void setBackgroundColor(@NonNull View view, String value) {
        if (SdkRenderUtil.isEmpty(value)) {
            return;
        }
        // With no existing background, a new GradientDrawable is installed even when parsing
        // fails, which leaves a colourless drawable in place.
        if (view.getBackground() == null) {
            GradientDrawable drawable = new GradientDrawable();
            try {
                drawable.setColor(Color.parseColor(value));
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.setBackground(drawable);
        } else {
            try {
                // mutate gives this view its own drawable state, so recolouring a drawable shared
                // through resources does not recolour other views. Backgrounds that are not
                // GradientDrawables are left as they are.
                Drawable drawable = view.getBackground().mutate();
                if (drawable instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                    gradientDrawable.setColor(Color.parseColor(value));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置视图边框色。
     */
    public static void setBorderColor(@NonNull View view, String value) {
        // 边框色为空的情况无需设置
        if (SdkRenderUtil.isEmpty(value)) {
            return;
        }
        if (view.getBackground() == null) {
            GradientDrawable drawable = new GradientDrawable();
            try {
                // Stroke width is fixed at 1dp, both here and when an existing drawable is
                // stroked.
                drawable.setStroke(SdkRenderUtil.dip2px(view.getContext(), 1), Color.parseColor(value));
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.setBackground(drawable);
        } else {
            Drawable drawable = view.getBackground().mutate();
            if (drawable instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                try {
                    gradientDrawable.setStroke(SdkRenderUtil.dip2px(view.getContext(), 1), Color.parseColor(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置 TextView 文字颜色。
     */
    public static void setTextColor(View view, String value) {
        try {
            // Views other than TextView are ignored.
            if (view instanceof TextView && SdkRenderUtil.isNotEmpty(value)) {
                ((TextView) view).setTextColor(Color.parseColor(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeChildByTag(View view, int tag) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Scans from the last child backwards and removes only the first match it finds, which
            // is the most recently added child with that tag.
            for (int i = childCount - 1; i >= 0; i--) {
                View v = viewGroup.getChildAt(i);
                Object tagObj = v.getTag();
                if (tagObj instanceof Integer && ((int) tagObj == tag)) {
                    viewGroup.removeView(v);
                    break;
                }
            }
        }
    }

    public static void addColorPlaceholder(View view, int tag, int color) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            final ViewGroup group = (ViewGroup) view;
            // Returns early when a child already carries the tag, so only one placeholder is kept
            // per tag.
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View curView = viewGroup.getChildAt(i);
                    if (curView != null) {
                        Object tagObj = curView.getTag();
                        if (tagObj instanceof Integer && ((int) tagObj == tag)) {
                            return;
                        }
                    }
                }
            }
            final View colorPlaceHolderView = new View(viewGroup.getContext());
            colorPlaceHolderView.setTag(tag);
            colorPlaceHolderView.setBackground(new ColorDrawable(color));
            // Posted so that group.getHeight() is read after layout. The placeholder's height is
            // fixed at that value and does not follow later size changes, and because it is added
            // last, it is drawn above the other children.
            viewGroup.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, group.getHeight());
                    colorPlaceHolderView.setLayoutParams(layoutParams);
                    group.addView(colorPlaceHolderView);
                }
            });
        }
    }

    public static void hideShadowIfConfigured(String slotKey, View shadowView) {
        if (shadowView == null) {
            return;
        }

        // Only the value "1" hides the shadow; the default "-1" and any other value leave it as it
        // is, and nothing here makes it visible again. INVISIBLE keeps its space in the layout.
        String hideShadowSwitch = SdkBridgeHolder.getBridge().getSdkConfigFromBridge(slotKey, "sdk_hide_shadow", "-1");
        if ("1".equals(hideShadowSwitch)) {
            shadowView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 绑定图片资源到 ImageView。
     */
    public static void bindImageView(Image image, View view) {
        // The view is made visible before loading; a null image or any other view type leaves it
        // untouched.
        if (image != null && view instanceof SdkBusinessWidgetImageView) {
            SdkBusinessWidgetImageView sbwImageView = (SdkBusinessWidgetImageView) view;
            sbwImageView.setVisibility(View.VISIBLE);
            sbwImageView.loadImage(image);
        }
    }

    public static void updateTurnPageVisibility(View atpView, String slotKey, int mediaType, int creativeId, boolean isSingleRealImageFormat) {
        if (atpView == null) {
            return;
        }

        IAdTurnPage adTurnPage = SdkBridgeHolder.getBridge().getSdkGlobalConfig().getAdTurnPage();
        if (adTurnPage == null) {
            return;
        }

        // With the switch at "1", which is also the default, the view is hidden when
        // getSupportTurnPage returns "1" and shown otherwise; any other switch value hides it.
        // GONE also frees its layout space.
        String disableStr = SdkBridgeHolder.getBridge().getSdkConfigFromBridge(slotKey, "sdk_ad_turn_open", "1");
        if ("1".equals(disableStr)) {
            String pageStr = adTurnPage.getSupportTurnPage(mediaType, creativeId, isSingleRealImageFormat);
            boolean supportTurnPage = "1".equals(pageStr);
            if (supportTurnPage) {
                atpView.setVisibility(View.GONE);
            } else {
                atpView.setVisibility(View.VISIBLE);
            }
        } else {
            atpView.setVisibility(View.GONE);
        }
    }

    /**
     * 调整 mediaView 高度。
     * 竖版素材按 verticalAdMediaHeight 设置高度。
     */
    public static void adjustMediaHeight(View mediaView, @NonNull INativeAssets assets, @Nullable AdRenderParam adRenderParam) {
        // mediaView must already have layout params, because params.height is written without a
        // null check.
        if (mediaView == null) {
            return;
        }
        int mediaType = assets.getCreateType();

        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // For these four types, the height becomes verticalAdMediaHeight dp when that value is
        // positive; otherwise the current height is kept.
        if (5 == mediaType || 9 == mediaType || 13 == mediaType || 14 == mediaType) {

            if (adRenderParam != null) {
                int minVideoHeight = adRenderParam.verticalAdMediaHeight; // dp
                if (minVideoHeight > 0) {
                    params.height = SdkRenderUtil.dip2px(mediaView.getContext(), minVideoHeight);
                }
            }
        } else if (3 == mediaType && SdkRenderUtil.getGroupImagePuzzleLayoutStyle(assets.getSlotKey(), mediaType) == PatternType.PUZZLE.getCode()) { // 拼图
            // The puzzle layout of type 3 gets a fixed height of 273dp.
            int height = SdkRenderUtil.dip2px(mediaView.getContext(), 273);
            params.height = height;
        } else {
            //限制宽高比为1.777
            float mediaWidth = SdkRenderUtil.getDeviceWidth(mediaView.getContext()) - (SdkRenderUtil.dip2px(mediaView.getContext(), 12) * 2f);
            // Width is the screen less 12dp on each side. At 1080px and density 3 that is 1080 −
            // 72 = 1008px, which gives 1008 / 1.777 ≈ 567px.
            float ratio = (float) 1.777;
            int mediaHeight = (int) (mediaWidth / ratio);
            params.height = mediaHeight;

            // 底图
            Image image = assets.getCover();
            if (image != null) {
                double ratioIp = image.calucuteScale();
                // A cover whose calucuteScale exceeds 1.2 replaces 1.777 as the divisor, so a
                // value of 2.0 turns 1008px into 504px; values at or below 1.2 keep the 1.777
                // height.
                if (ratioIp > 1.2) {
                    int height = (int) (mediaWidth / ratioIp);
                    params.height = height;
                }
            }
        }
        mediaView.setLayoutParams(params);
    }

    public static void setCardMargins(View view, boolean isCard) {
        if (view == null) {
            return;
        }

        // The view's layout params are replaced entirely by new FrameLayout params, whatever it
        // had before.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        int margin = SdkRenderUtil.dip2px(view.getContext(), 12);
        params.leftMargin = margin;
        params.rightMargin = margin;
        // Top and bottom margins are set only for cards.
        if (isCard) {
            params.topMargin = margin;
            params.bottomMargin = margin;
        }
        // Width is the screen less twice the left margin; at 1080px and density 3 that is 1080 − 2
        // × 36 = 1008px.
        int width = SdkRenderUtil.getDeviceWidth(view.getContext()) - params.leftMargin * 2;
        params.width = width;
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;

        view.setLayoutParams(params);
    }
}
