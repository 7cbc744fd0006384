// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * The look of the login page, as named settings.
 */
public class AuthUIConfig {

    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        private Builder put(String name, Object value) {
            config.values.put(name, value);
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
        public Builder setStatusBarColor(int p0) {
            return put("setStatusBarColor", p0);
        }

        public Builder setBottomNavColor(int p0) {
            return put("setBottomNavColor", p0);
        }

        public Builder setLightColor(boolean p0) {
            return put("setLightColor", p0);
        }

        public Builder setStatusBarHidden(boolean p0) {
            return put("setStatusBarHidden", p0);
        }

        public Builder setStatusBarUIFlag(int p0) {
            return put("setStatusBarUIFlag", p0);
        }

        public Builder setNavColor(int p0) {
            return put("setNavColor", p0);
        }

        public Builder setNavText(String p0) {
            return put("setNavText", p0);
        }

        public Builder setNavTextColor(int p0) {
            return put("setNavTextColor", p0);
        }

        public Builder setNavReturnImgPath(String p0) {
            return put("setNavReturnImgPath", p0);
        }

        public Builder setNavReturnImgWidth(int p0) {
            return put("setNavReturnImgWidth", p0);
        }

        public Builder setNavReturnImgHeight(int p0) {
            return put("setNavReturnImgHeight", p0);
        }

        public Builder setNavReturnHidden(boolean p0) {
            return put("setNavReturnHidden", p0);
        }

        public Builder setNavReturnScaleType(ImageView.ScaleType p0) {
            return put("setNavReturnScaleType", p0);
        }

        public Builder setLogoImgPath(String p0) {
            return put("setLogoImgPath", p0);
        }

        public Builder setLogoHidden(boolean p0) {
            return put("setLogoHidden", p0);
        }

        public Builder setLogoScaleType(ImageView.ScaleType p0) {
            return put("setLogoScaleType", p0);
        }

        public Builder setNumberColor(int p0) {
            return put("setNumberColor", p0);
        }

        public Builder setSwitchAccHidden(boolean p0) {
            return put("setSwitchAccHidden", p0);
        }

        public Builder setSwitchAccTextColor(int p0) {
            return put("setSwitchAccTextColor", p0);
        }

        public Builder setLogBtnText(String p0) {
            return put("setLogBtnText", p0);
        }

        public Builder setLogBtnTextColor(int p0) {
            return put("setLogBtnTextColor", p0);
        }

        public Builder setAppPrivacyOne(String p0, String p1) {
            return put("setAppPrivacyOne", new Object[]{p0, p1});
        }

        public Builder setAppPrivacyTwo(String p0, String p1) {
            return put("setAppPrivacyTwo", new Object[]{p0, p1});
        }

        public Builder setAppPrivacyThree(String p0, String p1) {
            return put("setAppPrivacyThree", new Object[]{p0, p1});
        }

        public Builder setAppPrivacyColor(int p0, int p1) {
            return put("setAppPrivacyColor", new Object[]{p0, p1});
        }

        public Builder setSloganTextColor(int p0) {
            return put("setSloganTextColor", p0);
        }

        public Builder setNumberSizeDp(int p0) {
            return put("setNumberSizeDp", p0);
        }

        public Builder setLogBtnBackgroundPath(String p0) {
            return put("setLogBtnBackgroundPath", p0);
        }

        public Builder setLoadingImgPath(String p0) {
            return put("setLoadingImgPath", p0);
        }

        public Builder setSloganOffsetY(int p0) {
            return put("setSloganOffsetY", p0);
        }

        public Builder setLogoOffsetY(int p0) {
            return put("setLogoOffsetY", p0);
        }

        public Builder setLogoOffsetY_B(int p0) {
            return put("setLogoOffsetY_B", p0);
        }

        public Builder setNumFieldOffsetY_B(int p0) {
            return put("setNumFieldOffsetY_B", p0);
        }

        public Builder setNumFieldOffsetY(int p0) {
            return put("setNumFieldOffsetY", p0);
        }

        public Builder setNumberFieldOffsetX(int p0) {
            return put("setNumberFieldOffsetX", p0);
        }

        public Builder setSwitchOffsetY(int p0) {
            return put("setSwitchOffsetY", p0);
        }

        public Builder setSwitchOffsetY_B(int p0) {
            return put("setSwitchOffsetY_B", p0);
        }

        public Builder setLogBtnTextSizeDp(int p0) {
            return put("setLogBtnTextSizeDp", p0);
        }

        public Builder setLogBtnOffsetY(int p0) {
            return put("setLogBtnOffsetY", p0);
        }

        public Builder setLogBtnOffsetY_B(int p0) {
            return put("setLogBtnOffsetY_B", p0);
        }

        public Builder setLogBtnWidth(int p0) {
            return put("setLogBtnWidth", p0);
        }

        public Builder setLogBtnHeight(int p0) {
            return put("setLogBtnHeight", p0);
        }

        public Builder setLogBtnOffsetX(int p0) {
            return put("setLogBtnOffsetX", p0);
        }

        public Builder setLogBtnMarginLeftAndRight(int p0) {
            return put("setLogBtnMarginLeftAndRight", p0);
        }

        public Builder setPrivacyOffsetY(int p0) {
            return put("setPrivacyOffsetY", p0);
        }

        public Builder setPrivacyOffsetY_B(int p0) {
            return put("setPrivacyOffsetY_B", p0);
        }

        public Builder setSloganOffsetY_B(int p0) {
            return put("setSloganOffsetY_B", p0);
        }

        public Builder setCheckboxHidden(boolean p0) {
            return put("setCheckboxHidden", p0);
        }

        public Builder setSloganText(String p0) {
            return put("setSloganText", p0);
        }

        public Builder setNavTextSizeDp(int p0) {
            return put("setNavTextSizeDp", p0);
        }

        public Builder setLogoWidth(int p0) {
            return put("setLogoWidth", p0);
        }

        public Builder setLogoHeight(int p0) {
            return put("setLogoHeight", p0);
        }

        public Builder setSwitchAccTextSizeDp(int p0) {
            return put("setSwitchAccTextSizeDp", p0);
        }

        public Builder setSwitchAccText(String p0) {
            return put("setSwitchAccText", p0);
        }

        public Builder setSloganTextSizeDp(int p0) {
            return put("setSloganTextSizeDp", p0);
        }

        public Builder setSloganHidden(boolean p0) {
            return put("setSloganHidden", p0);
        }

        public Builder setUncheckedImgPath(String p0) {
            return put("setUncheckedImgPath", p0);
        }

        public Builder setCheckedImgPath(String p0) {
            return put("setCheckedImgPath", p0);
        }

        public Builder setCheckBoxHeight(int p0) {
            return put("setCheckBoxHeight", p0);
        }

        public Builder setCheckBoxWidth(int p0) {
            return put("setCheckBoxWidth", p0);
        }

        public Builder setPrivacyState(boolean p0) {
            return put("setPrivacyState", p0);
        }

        public Builder setProtocolGravity(int p0) {
            return put("setProtocolGravity", p0);
        }

        public Builder setPrivacyTextSizeDp(int p0) {
            return put("setPrivacyTextSizeDp", p0);
        }

        public Builder setPrivacyMargin(int p0) {
            return put("setPrivacyMargin", p0);
        }

        public Builder setPrivacyBefore(String p0) {
            return put("setPrivacyBefore", p0);
        }

        public Builder setVendorPrivacyPrefix(String p0) {
            return put("setVendorPrivacyPrefix", p0);
        }

        public Builder setVendorPrivacySuffix(String p0) {
            return put("setVendorPrivacySuffix", p0);
        }

        public Builder setPrivacyEnd(String p0) {
            return put("setPrivacyEnd", p0);
        }

        public Builder setDialogWidth(int p0) {
            return put("setDialogWidth", p0);
        }

        public Builder setDialogHeight(int p0) {
            return put("setDialogHeight", p0);
        }

        public Builder setDialogBottom(boolean p0) {
            return put("setDialogBottom", p0);
        }

        public Builder setDialogOffsetX(int p0) {
            return put("setDialogOffsetX", p0);
        }

        public Builder setDialogOffsetY(int p0) {
            return put("setDialogOffsetY", p0);
        }

        public Builder setPageBackgroundPath(String p0) {
            return put("setPageBackgroundPath", p0);
        }

        public Builder setNavHidden(boolean p0) {
            return put("setNavHidden", p0);
        }

        public Builder setWebViewStatusBarColor(int p0) {
            return put("setWebViewStatusBarColor", p0);
        }

        public Builder setWebNavColor(int p0) {
            return put("setWebNavColor", p0);
        }

        public Builder setWebNavTextColor(int p0) {
            return put("setWebNavTextColor", p0);
        }

        public Builder setWebNavTextSizeDp(int p0) {
            return put("setWebNavTextSizeDp", p0);
        }

        public Builder setWebNavReturnImgPath(String p0) {
            return put("setWebNavReturnImgPath", p0);
        }

        public Builder setAuthPageActIn(String p0, String p1) {
            return put("setAuthPageActIn", new Object[]{p0, p1});
        }

        public Builder setAuthPageActOut(String p0, String p1) {
            return put("setAuthPageActOut", new Object[]{p0, p1});
        }

        public Builder setProtocolShakePath(String p0) {
            return put("setProtocolShakePath", p0);
        }

        public Builder setCheckBoxShakePath(String p0) {
            return put("setCheckBoxShakePath", p0);
        }

        public Builder setScreenOrientation(int p0) {
            return put("setScreenOrientation", p0);
        }

        public Builder setProtocolLayoutGravity(int p0) {
            return put("setProtocolLayoutGravity", p0);
        }

        public Builder setNumberLayoutGravity(int p0) {
            return put("setNumberLayoutGravity", p0);
        }

        public Builder setLogBtnLayoutGravity(int p0) {
            return put("setLogBtnLayoutGravity", p0);
        }

        public Builder setPrivacyOffsetX(int p0) {
            return put("setPrivacyOffsetX", p0);
        }

        public Builder setLogBtnToastHidden(boolean p0) {
            return put("setLogBtnToastHidden", p0);
        }

        public Builder setDialogAlpha(float p0) {
            return put("setDialogAlpha", p0);
        }

        public Builder setWebSupportedJavascript(boolean p0) {
            return put("setWebSupportedJavascript", p0);
        }

        public Builder setPrivacyOperatorIndex(int p0) {
            return put("setPrivacyOperatorIndex", p0);
        }

        public Builder setPrivacyConectTexts(String[] p0) {
            return put("setPrivacyConectTexts", p0);
        }

        public Builder setNavReturnImgDrawable(Drawable p0) {
            return put("setNavReturnImgDrawable", p0);
        }

        public Builder setLogoImgDrawable(Drawable p0) {
            return put("setLogoImgDrawable", p0);
        }

        public Builder setCheckedImgDrawable(Drawable p0) {
            return put("setCheckedImgDrawable", p0);
        }

        public Builder setUncheckedImgDrawable(Drawable p0) {
            return put("setUncheckedImgDrawable", p0);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable p0) {
            return put("setLogBtnBackgroundDrawable", p0);
        }

        public Builder setPageBackgroundDrawable(Drawable p0) {
            return put("setPageBackgroundDrawable", p0);
        }

        public Builder setWebNavReturnImgDrawable(Drawable p0) {
            return put("setWebNavReturnImgDrawable", p0);
        }

        public Builder setPackageName(String p0) {
            return put("setPackageName", p0);
        }

        public Builder setProtocolAction(String p0) {
            return put("setProtocolAction", p0);
        }

        public Builder setLoadingImgDrawable(Drawable p0) {
            return put("setLoadingImgDrawable", p0);
        }

        public Builder setLoadingBackgroundPath(String p0) {
            return put("setLoadingBackgroundPath", p0);
        }

        public Builder setLoadingBackgroundDrawable(Drawable p0) {
            return put("setLoadingBackgroundDrawable", p0);
        }

        public Builder setHiddenLoading(boolean p0) {
            return put("setHiddenLoading", p0);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean p0) {
            return put("setPrivacyAlertIsNeedShow", p0);
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean p0) {
            return put("setPrivacyAlertIsNeedAutoLogin", p0);
        }

        public Builder setTapPrivacyAlertMaskCloseAlert(boolean p0) {
            return put("setTapPrivacyAlertMaskCloseAlert", p0);
        }

        public Builder setPrivacyAlertAlignment(int p0) {
            return put("setPrivacyAlertAlignment", p0);
        }

        public Builder setPrivacyAlertWidth(int p0) {
            return put("setPrivacyAlertWidth", p0);
        }

        public Builder setPrivacyAlertHeight(int p0) {
            return put("setPrivacyAlertHeight", p0);
        }

        public Builder setPrivacyAlertOffsetY(int p0) {
            return put("setPrivacyAlertOffsetY", p0);
        }

        public Builder setPrivacyAlertOffsetX(int p0) {
            return put("setPrivacyAlertOffsetX", p0);
        }

        public Builder setPrivacyAlertEntryAnimation(String p0) {
            return put("setPrivacyAlertEntryAnimation", p0);
        }

        public Builder setPrivacyAlertExitAnimation(String p0) {
            return put("setPrivacyAlertExitAnimation", p0);
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] p0) {
            return put("setPrivacyAlertCornerRadiusArray", p0);
        }

        public Builder setPrivacyAlertBackgroundColor(int p0) {
            return put("setPrivacyAlertBackgroundColor", p0);
        }

        public Builder setPrivacyAlertAlpha(float p0) {
            return put("setPrivacyAlertAlpha", p0);
        }

        public Builder setPrivacyAlertMaskAlpha(float p0) {
            return put("setPrivacyAlertMaskAlpha", p0);
        }

        public Builder setPrivacyAlertTitleTextSize(int p0) {
            return put("setPrivacyAlertTitleTextSize", p0);
        }

        public Builder setPrivacyAlertTitleColor(int p0) {
            return put("setPrivacyAlertTitleColor", p0);
        }

        public Builder setPrivacyAlertTitleBackgroundColor(int p0) {
            return put("setPrivacyAlertTitleBackgroundColor", p0);
        }

        public Builder setPrivacyAlertTitleAlignment(int p0) {
            return put("setPrivacyAlertTitleAlignment", p0);
        }

        public Builder setPrivacyAlertTitleOffsetX(int p0) {
            return put("setPrivacyAlertTitleOffsetX", p0);
        }

        public Builder setPrivacyAlertTitleOffsetY(int p0) {
            return put("setPrivacyAlertTitleOffsetY", p0);
        }

        public Builder setPrivacyAlertContentTextSize(int p0) {
            return put("setPrivacyAlertContentTextSize", p0);
        }

        public Builder setPrivacyAlertContentColor(int p0) {
            return put("setPrivacyAlertContentColor", p0);
        }

        public Builder setPrivacyAlertContentBaseColor(int p0) {
            return put("setPrivacyAlertContentBaseColor", p0);
        }

        public Builder setPrivacyAlertContentBackgroundColor(int p0) {
            return put("setPrivacyAlertContentBackgroundColor", p0);
        }

        public Builder setPrivacyAlertContentAlignment(int p0) {
            return put("setPrivacyAlertContentAlignment", p0);
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int p0) {
            return put("setPrivacyAlertContentHorizontalMargin", p0);
        }

        public Builder setPrivacyAlertContentVerticalMargin(int p0) {
            return put("setPrivacyAlertContentVerticalMargin", p0);
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String p0) {
            return put("setPrivacyAlertBtnBackgroundImgPath", p0);
        }

        public Builder setPrivacyAlertBtnTextColor(int p0) {
            return put("setPrivacyAlertBtnTextColor", p0);
        }

        public Builder setPrivacyAlertBtnTextColorPath(String p0) {
            return put("setPrivacyAlertBtnTextColorPath", p0);
        }

        public Builder setPrivacyAlertBtnTextSize(int p0) {
            return put("setPrivacyAlertBtnTextSize", p0);
        }

        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable p0) {
            return put("setPrivacyAlertBtnBackgroundImgDrawable", p0);
        }

        public Builder setPrivacyAlertBtnWidth(int p0) {
            return put("setPrivacyAlertBtnWidth", p0);
        }

        public Builder setPrivacyAlertBtnHeigth(int p0) {
            return put("setPrivacyAlertBtnHeigth", p0);
        }

        public Builder setPrivacyAlertCloseBtnShow(boolean p0) {
            return put("setPrivacyAlertCloseBtnShow", p0);
        }

        public Builder setPrivacyAlertCloseImagPath(String p0) {
            return put("setPrivacyAlertCloseImagPath", p0);
        }

        public Builder setPrivacyAlertCloseScaleType(ImageView.ScaleType p0) {
            return put("setPrivacyAlertCloseScaleType", p0);
        }

        public Builder setPrivacyAlertCloseImagDrawable(Drawable p0) {
            return put("setPrivacyAlertCloseImagDrawable", p0);
        }

        public Builder setPrivacyAlertCloseImgWidth(int p0) {
            return put("setPrivacyAlertCloseImgWidth", p0);
        }

        public Builder setPrivacyAlertCloseImgHeight(int p0) {
            return put("setPrivacyAlertCloseImgHeight", p0);
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean p0) {
            return put("setPrivacyAlertMaskIsNeedShow", p0);
        }

        public Builder useNavFontAndPath(boolean p0, String p1) {
            return put("useNavFontAndPath", new Object[]{p0, p1});
        }

        public Builder setNavTypeface(Typeface p0) {
            return put("setNavTypeface", p0);
        }

        public Builder useNumberFontAndPath(boolean p0, String p1) {
            return put("useNumberFontAndPath", new Object[]{p0, p1});
        }

        public Builder setNumberTypeface(Typeface p0) {
            return put("setNumberTypeface", p0);
        }

        public Builder useLogBtnFontAndPath(boolean p0, String p1) {
            return put("useLogBtnFontAndPath", new Object[]{p0, p1});
        }

        public Builder setLogBtnTypeface(Typeface p0) {
            return put("setLogBtnTypeface", p0);
        }

        public Builder useSloganFontAndPath(boolean p0, String p1) {
            return put("useSloganFontAndPath", new Object[]{p0, p1});
        }

        public Builder setSloganTypeface(Typeface p0) {
            return put("setSloganTypeface", p0);
        }

        public Builder setCheckBoxMarginTop(int p0) {
            return put("setCheckBoxMarginTop", p0);
        }

        public Builder useSwitchFontAndPath(boolean p0, String p1) {
            return put("useSwitchFontAndPath", new Object[]{p0, p1});
        }

        public Builder setSwitchTypeface(Typeface p0) {
            return put("setSwitchTypeface", p0);
        }

        public Builder setWebCacheMode(int p0) {
            return put("setWebCacheMode", p0);
        }

        public Builder useProtocolFontAndPath(boolean p0, String p1) {
            return put("useProtocolFontAndPath", new Object[]{p0, p1});
        }

        public Builder setProtocolTypeface(Typeface p0) {
            return put("setProtocolTypeface", p0);
        }

        public Builder setLogBtnBgStateListDrawable(StateListDrawable p0) {
            return put("setLogBtnBgStateListDrawable", p0);
        }

        public Builder setLogBtnTextColorStateList(ColorStateList p0) {
            return put("setLogBtnTextColorStateList", p0);
        }

        public Builder usePrivacyAlertTitleFontAndPath(boolean p0, String p1) {
            return put("usePrivacyAlertTitleFontAndPath", new Object[]{p0, p1});
        }

        public Builder setPrivacyAlertTitleTypeface(Typeface p0) {
            return put("setPrivacyAlertTitleTypeface", p0);
        }

        public Builder setPrivacyAlertTitleContent(String p0) {
            return put("setPrivacyAlertTitleContent", p0);
        }

        public Builder usePrivacyAlertContentFontAndPath(boolean p0, String p1) {
            return put("usePrivacyAlertContentFontAndPath", new Object[]{p0, p1});
        }

        public Builder setPrivacyAlertContentTypeface(Typeface p0) {
            return put("setPrivacyAlertContentTypeface", p0);
        }

        public Builder setPrivacyAlertOneColor(int p0) {
            return put("setPrivacyAlertOneColor", p0);
        }

        public Builder setPrivacyAlertTwoColor(int p0) {
            return put("setPrivacyAlertTwoColor", p0);
        }

        public Builder setPrivacyAlertThreeColor(int p0) {
            return put("setPrivacyAlertThreeColor", p0);
        }

        public Builder setPrivacyAlertOperatorColor(int p0) {
            return put("setPrivacyAlertOperatorColor", p0);
        }

        public Builder setPrivacyOneColor(int p0) {
            return put("setPrivacyOneColor", p0);
        }

        public Builder setPrivacyTwoColor(int p0) {
            return put("setPrivacyTwoColor", p0);
        }

        public Builder setPrivacyThreeColor(int p0) {
            return put("setPrivacyThreeColor", p0);
        }

        public Builder setPrivacyOperatorColor(int p0) {
            return put("setPrivacyOperatorColor", p0);
        }

        public Builder setPrivacyAlertBefore(String p0) {
            return put("setPrivacyAlertBefore", p0);
        }

        public Builder setTapAuthPageMaskClosePage(boolean p0) {
            return put("setTapAuthPageMaskClosePage", p0);
        }

        public Builder setPrivacyAlertEnd(String p0) {
            return put("setPrivacyAlertEnd", p0);
        }

        public Builder setPrivacyAlertBtnBgStateListDrawable(StateListDrawable p0) {
            return put("setPrivacyAlertBtnBgStateListDrawable", p0);
        }

        public Builder setPrivacyAlertBtnTextColorStateList(ColorStateList p0) {
            return put("setPrivacyAlertBtnTextColorStateList", p0);
        }

        public Builder setPrivacyAlertBtnGrivaty(int[] p0) {
            return put("setPrivacyAlertBtnGrivaty", p0);
        }

        public Builder setPrivacyAlertBtnOffsetX(int p0) {
            return put("setPrivacyAlertBtnOffsetX", p0);
        }

        public Builder setPrivacyAlertBtnOffsetY(int p0) {
            return put("setPrivacyAlertBtnOffsetY", p0);
        }

        public Builder usePrivacyAlertBtnFontAndPath(boolean p0, String p1) {
            return put("usePrivacyAlertBtnFontAndPath", new Object[]{p0, p1});
        }

        public Builder setPrivacyAlertBtnTypeface(Typeface p0) {
            return put("setPrivacyAlertBtnTypeface", p0);
        }

        public Builder setPrivacyAlertBtnContent(String p0) {
            return put("setPrivacyAlertBtnContent", p0);
        }

        public Builder setPrivacyAlertBtnHorizontalMargin(int p0) {
            return put("setPrivacyAlertBtnHorizontalMargin", p0);
        }

        public Builder setPrivacyAlertBtnVerticalMargin(int p0) {
            return put("setPrivacyAlertBtnVerticalMargin", p0);
        }

        public Builder setProtocolNameTypeface(Typeface p0) {
            return put("setProtocolNameTypeface", p0);
        }

        public Builder protocolNameUseUnderLine(boolean p0) {
            return put("protocolNameUseUnderLine", p0);
        }

        public Builder setPrivacyAlertProtocolNameTypeface(Typeface p0) {
            return put("setPrivacyAlertProtocolNameTypeface", p0);
        }

        public Builder privacyAlertProtocolNameUseUnderLine(boolean p0) {
            return put("privacyAlertProtocolNameUseUnderLine", p0);
        }
    }
}
