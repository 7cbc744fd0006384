package com.elravo.adn.extend.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.ExtendBaseCreateParams;
import com.elravo.adn.extend.InteractiveCallback;
import com.elravo.adn.extend.constant.InteractionConstants.InteractionType;
import com.elravo.adn.extend.view.multiplebtn.MultipleBtnConfig;
import com.elravo.adn.extend.view.multiplebtn.MultipleBtnView;
import com.elravo.adn.extend.view.rotaion.RotationConfig;
import com.elravo.adn.extend.view.rotaion.RotationView;
import com.elravo.adn.extend.view.slidelp.SlideLpConfig;
import com.elravo.adn.extend.view.slidelp.SlideLpView;
import com.elravo.adn.extend.view.slideunlock.SlideUnlockBtnConfig;
import com.elravo.adn.extend.view.slideunlock.SlideUnlockView;

/**
 * Builds the interactive ad widgets.
 */
public final class ViewFactory {

    static final String DEFAULT_BANNER_TEXT = "点击跳转详情页或第三方应用";

    private ViewFactory() {
    }

    /** The default click banner: a rounded dark pill with the default text. */
    @NonNull
    public static View createBannerView(@NonNull Context context, @Nullable String scene) {
        // Tagged so the splash view knows a click on it as a banner click.
        View banner = createBannerView(context, DEFAULT_BANNER_TEXT, 0xCC000000, Color.WHITE);
        banner.setTag("default_banner_tag");
        return banner;
    }

    @NonNull
    public static TextView createBannerView(@NonNull Context context, String text, int bgColor, int textColor) {
        TextView banner = new TextView(context);
        banner.setText(TextUtils.isEmpty(text) ? DEFAULT_BANNER_TEXT : text);
        banner.setTextColor(textColor);
        banner.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(ScreenUtils.dpToPx(context, 24f));
        banner.setBackground(bg);
        int pad = ScreenUtils.dpToPx(context, 12f);
        banner.setPadding(pad, pad / 2, pad, pad / 2);
        return banner;
    }

    @NonNull
    public static View createMultipleBtnView(@NonNull MultipleBtnConfig.Params params) {
        return new MultipleBtnView(params);
    }

    @NonNull
    public static View createRotationView(@NonNull Context context, @NonNull InteractiveCallback callback,
                                          @Nullable RotationConfig.Params params, boolean needGesture) {
        RotationConfig.Params rotation = params;
        if (rotation == null) {
            rotation = new RotationConfig.Params();
            rotation.rotationType = InteractionType.SHAKE_ROTATION_TURN;
            rotation.angle = 35;
        }
        return new RotationView(context, callback, rotation);
    }

    @NonNull
    public static View createShakeView(@NonNull Context context, @NonNull InteractiveCallback callback,
                                       @Nullable String scene, boolean needGesture) {
        return new RotationView(context, callback, null);
    }

    @NonNull
    public static View createSlideLpView(@NonNull SlideLpConfig.Params params) {
        return new SlideLpView(params);
    }

    @NonNull
    public static View createSlideUnlockBtnView(@NonNull SlideUnlockBtnConfig.Params params) {
        String text = TextUtils.isEmpty(params.bannerText) ? "向上滑动 了解更多" : params.bannerText;
        return new SlideUnlockView(params.context, params.callback, false, params.slideThreshold, text);
    }

    @NonNull
    public static View createSlideUnlockView(@NonNull ExtendBaseCreateParams params) {
        boolean horizontal = InteractionType.SLIDE_UNLOCK_HORIZONTAL.value.equals(params.slideUnlockType);
        return new SlideUnlockView(params.context, params.callback, horizontal, params.slideThreshold,
                horizontal ? "向右滑动 了解更多" : "向上滑动 了解更多");
    }
}
