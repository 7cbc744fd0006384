/*
 * Collects authorization-page appearance settings through the nested Builder and turns them into
 * an AuthUIConfig for the gateway-auth library. Each fluent Builder setter stores a value and
 * returns the same Builder. create() hands the Builder to the private constructor, which copies
 * every value into a matching model field, clamping privacyOperatorIndex and normalizing the
 * connector texts on the way. transferUiConfig then feeds those copied fields into a fresh
 * AuthUIConfig.Builder. Besides that snapshot, the model holds mutable state set after creation,
 * read back through getters: registered XML and view configs with their clean flags, a
 * switch-login handler, a click listener and checkbox flags.
 */
package com.dorsarix.fusion.auth.numberauth;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.annotations.AuthNumber;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 配置模型，维护授权页配置数据并转换为 AuthUIConfig
 */
public class FusionNumberAuthModel {

    /**
     * Copies each Builder value into the same-named model field, so the model is a snapshot of the
     * Builder at the moment create() runs. Later setter calls on the Builder change neither these
     * fields nor the output of transferUiConfig. Java runs the field initializers declared further
     * down before this body, so each initialized model field that is assigned here ends up holding
     * the Builder value, not its own initializer. Only privacyOperatorIndex and privacyConectTexts
     * are reshaped on the way.
     */
    private FusionNumberAuthModel(Builder b) {
        // The Builder itself is kept by reference and returned by getBuilder, the only route from
        // a created model back to the live, still mutable Builder.
        builder = b;

        // Primitives, strings and enum values are copied outright, while object values such as
        // Drawable, Typeface, state lists and int arrays are plain reference assignments, so the
        // model and the Builder share those objects.
        statusBarColor = b.statusBarColor;
        bottomNavBarColor = b.bottomNavColor;
        isLightColor = b.isLightColor;
        isStatusBarHidden = b.isStatusBarHidden;
        statusBarUIFlag = b.statusBarUIFlag;
        navColor = b.navColor;
        navText = b.navText;
        navTextColor = b.navTextColor;
        navReturnImgPath = b.navReturnImgPath;
        navReturnImgWidth = b.navReturnImgWidth;
        navReturnImgHeight = b.navReturnImgHeight;
        navReturnHidden = b.navReturnHidden;
        navReturnScaleType = b.navReturnScaleType;
        logoImgPath = b.logoImgPath;
        logoHidden = b.logoHidden;
        logoScaleType = b.logoScaleType;
        numberColor = b.numberColor;
        switchAccHidden = b.switchAccHidden;
        switchAccTextColor = b.switchAccTextColor;
        logBtnText = b.logBtnText;
        logBtnTextColor = b.logBtnTextColor;
        protocolOneName = b.protocolOneName;
        protocolOneURL = b.protocolOneURL;
        protocolOneColor = b.protocolOneColor;
        protocolTwoColor = b.protocolTwoColor;
        protocolTwoName = b.protocolTwoName;
        protocolTwoURL = b.protocolTwoURL;
        protocolColor = b.protocolColor;
        sloganTextColor = b.sloganTextColor;
        numberSize = b.numberSize;
        logBtnBackgroundPath = b.logBtnBackgroundPath;
        loadingImgPath = b.loadingImgPath;
        sloganOffsetY = b.sloganOffsetY;
        logoOffsetY = b.logoOffsetY;
        logoOffsetY_B = b.logoOffsetY_B;

        numFieldOffsetY = b.numFieldOffsetY;
        numFieldOffsetY_B = b.numFieldOffsetY_B;
        numberFieldOffsetX = b.numberFieldOffsetX;

        switchOffsetY = b.switchOffsetY;
        switchOffsetY_B = b.switchOffsetY_B;

        logBtnTextSize = b.logBtnTextSize;
        logBtnOffsetY = b.logBtnOffsetY;
        logBtnOffsetY_B = b.logBtnOffsetY_B;
        logBtnWidth = b.logBtnWidth;
        logBtnHeight = b.logBtnHeight;
        logBtnOffsetX = b.logBtnOffsetX;
        logBtnMarginLeftAndRight = b.logBtnMarginLeftAndRight;

        privacyOffsetY = b.privacyOffsetY;
        privacyOffsetY_B = b.privacyOffsetY_B;
        sloganOffsetY_B = b.sloganOffsetY_B;
        checkboxHidden = b.checkboxHidden;
        sloganText = b.sloganText;
        navTextSize = b.navTextSize;
        logoWidth = b.logoWidth;
        logoHeight = b.logoHeight;
        switchAccTextSize = b.switchAccTextSize;
        switchAccText = b.switchAccText;
        sloganTextSize = b.sloganTextSize;
        sloganHidden = b.sloganHidden;
        uncheckedImgPath = b.uncheckedImgPath;
        checkedImgPath = b.checkedImgPath;
        checkBoxHeight = b.checkBoxHeight;
        checkBoxWidth = b.checkBoxWidth;
        // privacyState is copied from the Builder, but the model's separate protocolChecked flag
        // is not set here and starts false.
        privacyState = b.privacyState;
        protocolGravity = b.protocolGravity;
        privacyTextSize = b.privacyTextSize;
        privacyMargin = b.privacyMargin;

        privacyBefore = b.privacyBefore;
        vendorPrivacyPrefix = b.vendorPrivacyPrefix;
        vendorPrivacySuffix = b.vendorPrivacySuffix;
        privacyEnd = b.privacyEnd;

        dialogWidth = b.dialogWidth;
        dialogHeight = b.dialogHeight;
        dialogBottom = b.dialogBottom;
        dialogOffsetX = b.dialogOffsetX;
        dialogOffsetY = b.dialogOffsetY;
        pageBackgroundPath = b.pageBackgroundPath;
        navHidden = b.navHidden;
        // The web-view settings are copied with the same plain assignments and stay separate from
        // the page's own status bar and nav colors.
        webViewStatusBarColor = b.webViewStatusBarColor;
        webNavColor = b.webNavColor;
        webNavTextColor = b.webNavTextColor;
        webNavTextSize = b.webNavTextSize;
        webNavReturnImgPath = b.webNavReturnImgPath;
        authPageActIn = b.authPageActIn;
        activityOut = b.activityOut;
        authPageActOut = b.authPageActOut;
        activityIn = b.activityIn;
        protocolShakePath = b.protocolShakePath;
        checkBoxShakePath = b.checkBoxShakePath;

        // Whatever orientation the Builder holds, including its -3 default, is copied here and is
        // what getScreenOrientation later reports.
        screenOrientation = b.screenOrientation;

        protocolLayoutGravity = b.protocolLayoutGravity;
        numberLayoutGravity = b.numberLayoutGravity;
        logBtnLayoutGravity = b.logBtnLayoutGravity;

        privacyOffsetX = b.privacyOffsetX;

        logBtnToastHidden = b.logBtnToastHidden;
        dialogAlpha = b.dialogAlpha;

        protocolThreeName = b.protocolThreeName;
        protocolThreeURL = b.protocolThreeURL;
        protocolThreeColor = b.protocolThreeColor;

        webSupportedJavascript = b.webSupportedJavascript;
        // The @IntRange on the setter is only a lint hint, so the range is enforced here: any
        // index outside 0 to 3 falls back to 0. For example 2 stays 2, while 4 or -1 both become
        // 0.
        privacyOperatorIndex = b.privacyOperatorIndex >= 0 && b.privacyOperatorIndex <= 3 ? b.privacyOperatorIndex : 0;
        // Unlike the array fields below, the connector texts go through makePrivacyConectTexts,
        // which always returns a new three-slot array, so edits to the caller's array after
        // create() do not reach the model.
        privacyConectTexts = makePrivacyConectTexts(b.privacyConectTexts);

        // Each Drawable sits beside a path string for the same element; both are copied and both
        // are passed on by transferUiConfig, and this class makes no choice between them.
        navReturnImgDrawable = b.navReturnImgDrawable;
        logoImgDrawable = b.logoImgDrawable;
        uncheckedImgDrawable = b.uncheckedImgDrawable;
        checkedImgDrawable = b.checkedImgDrawable;
        logBtnBackgroundDrawable = b.logBtnBackgroundDrawable;
        pageBackgroundDrawable = b.pageBackgroundDrawable;
        webNavReturnImgDrawable = b.webNavReturnImgDrawable;

        packageName = b.packageName;
        protocolAction = b.protocolAction;
        loadingImgDrawable = b.loadingImgDrawable;
        loadingBackgroundPath = b.loadingBackgroundPath;
        loadingBackgroundDrawable = b.loadingBackgroundDrawable;
        isHiddenLoading = b.isHiddenLoading;

        // Alert flags and sizes arrive already filtered by the Builder setters, so the width and
        // height here are never below 160 and 90 and the two alpha values lie between 0.3 and 1,
        // or are NaN if NaN was passed.
        privacyAlertIsNeedShow = b.privacyAlertIsNeedShow;

        privacyAlertIsNeedAutoLogin = b.privacyAlertIsNeedAutoLogin;

        tapPrivacyAlertMaskCloseAlert = b.tapPrivacyAlertMaskCloseAlert;

        privacyAlertAlignment = b.privacyAlertAlignment;
        privacyAlertWidth = b.privacyAlertWidth;
        privacyAlertHeight = b.privacyAlertHeight;
        privacyAlertOffsetX = b.privacyAlertOffsetX;
        privacyAlertOffsetY = b.privacyAlertOffsetY;
        privacyAlertEntryAnimation = b.privacyAlertEntryAnimation;
        privacyAlertExitAnimation = b.privacyAlertExitAnimation;
        // The corner radius array is copied by reference, so writing into the array passed to
        // setPrivacyAlertCornerRadiusArray after create() also changes what this model later
        // passes to AuthUIConfig.
        privacyAlertCornerRadiusArray = b.privacyAlertCornerRadiusArray;

        privacyAlertBackgroundColor = b.privacyAlertBackgroundColor;

        privacyAlertAlpha = b.privacyAlertAlpha;

        privacyAlertMaskAlpha = b.privacyAlertMaskAlpha;

        privacyAlertTitleTextSize = b.privacyAlertTitleTextSize;
        privacyAlertTitleColor = b.privacyAlertTitleColor;
        privacyAlertTitleBackgroundColor = b.privacyAlertTitleBackgroundColor;
        privacyAlertTitleAlignment = b.privacyAlertTitleAlignment;
        privacyAlertTitleOffsetX = b.privacyAlertTitleOffsetX;
        privacyAlertTitleOffsetY = b.privacyAlertTitleOffsetY;


        privacyAlertContentTextSize = b.privacyAlertContentTextSize;
        privacyAlertContentColor = b.privacyAlertContentColor;
        privacyAlertContentBaseColor = b.privacyAlertContentBaseColor;
        privacyAlertContentBackgroundColor = b.privacyAlertContentBackgroundColor;
        privacyAlertContentAlignment = b.privacyAlertContentAlignment;

        privacyAlertContentHorizontalMargin = b.privacyAlertContentHorizontalMargin;
        privacyAlertContentVerticalMargin = b.privacyAlertContentVerticalMargin;


        privacyAlertBtnBackgroundImgPath = b.privacyAlertBtnBackgroundImgPath;

        privacyAlertBtnTextColor = b.privacyAlertBtnTextColor;

        privacyAlertBtnTextColorPath = b.privacyAlertBtnTextColorPath;
        privacyAlertBtnTextSize = b.privacyAlertBtnTextSize;
        privacyAlertBtnBackgroundImgDrawable = b.privacyAlertBtnBackgroundImgDrawable;
        privacyAlertBtnWidth = b.privacyAlertBtnWidth;
        privacyAlertBtnHeigth = b.privacyAlertBtnHeigth;

        privacyAlertCloseBtnShow = b.privacyAlertCloseBtnShow;
        privacyAlertCloseImagPath = b.privacyAlertCloseImagPath;
        privacyAlertCloseScaleType = b.privacyAlertCloseScaleType;
        privacyAlertCloseImagDrawable = b.privacyAlertCloseImagDrawable;
        privacyAlertCloseImgWidth = b.privacyAlertCloseImgWidth;
        privacyAlertCloseImgHeight = b.privacyAlertCloseImgHeight;

        privacyAlertMaskIsNeedShow = b.privacyAlertMaskIsNeedShow;

        // Each text element carries a use-font flag, a font name and a Typeface; all three are
        // copied independently, and nothing here checks that a font name is present when the flag
        // is true.
        navUseFont = b.navUseFont;

        navFontName = b.navFontName;

        navTypeFace = b.navTypeFace;

        numberUseFont = b.numberUseFont;

        numberTypeface = b.numberTypeface;

        numberFontName = b.numberFontName;

        logBtnUseFont = b.logBtnUseFont;

        logBtnTypeface = b.logBtnTypeface;

        logBtnFontName = b.logBtnFontName;

        sloganUseFont = b.sloganUseFont;

        sloganTypeface = b.sloganTypeface;

        sloganFontName = b.sloganFontName;

        checkBoxMarginTop = b.checkBoxMarginTop;

        swtichUseFont = b.swtichUseFont;
        swtichTypeface = b.swtichTypeface;
        swtichFontName = b.swtichFontName;

        webCacheMode = b.webCacheMode;

        protocolUseFont = b.protocolUseFont;

        protocolTypeface = b.protocolTypeface;

        protocolFontName = b.protocolFontName;

        logBtnBgStateListDrawable = b.logBtnBgStateListDrawable;
        logBtnTextColorStateList = b.logBtnTextColorStateList;

        privacyAlertTitleTextUseFont = b.privacyAlertTitleTextUseFont;

        privacyAlertTitleTypeface = b.privacyAlertTitleTypeface;

        privacyAlertTitleTextFontName = b.privacyAlertTitleTextFontName;

        privacyAlertTitleText = b.privacyAlertTitleText;

        privacyAlertContentTextUseFont = b.privacyAlertContentTextUseFont;

        privacyAlertContentTypeface = b.privacyAlertContentTypeface;

        privacyAlertContentTextFontName = b.privacyAlertContentTextFontName;

        privacyAlertOwnOneColor = b.privacyAlertOwnOneColor;
        privacyAlertOwnTwoColor = b.privacyAlertOwnTwoColor;
        privacyAlertOwnThreeColor = b.privacyAlertOwnThreeColor;
        privacyAlertOperatorColor = b.privacyAlertOperatorColor;

        protocolOwnOneColor = b.protocolOwnOneColor;
        protocolOwnTwoColor = b.protocolOwnTwoColor;
        protocolOwnThreeColor = b.protocolOwnThreeColor;
        protocolOwnColor = b.protocolOwnColor;

        privacyAlertBefore = b.privacyAlertBefore;

        tapAuthPageMaskClosePage = b.tapAuthPageMaskClosePage;

        privacyAlertEnd = b.privacyAlertEnd;

        privacyAlertBtnBgStateListDrawable = b.privacyAlertBtnBgStateListDrawable;
        privacyAlertBtnTextColorStateList = b.privacyAlertBtnTextColorStateList;

        // The button gravity array is shared the same way; with the Builder default, every model
        // created from one Builder holds that Builder's own one-element array.
        privacyAlertBtnGrivaty = b.privacyAlertBtnGrivaty;

        privacyAlertBtnOffsetX = b.privacyAlertBtnOffsetX;
        privacyAlertBtnOffsetY = b.privacyAlertBtnOffsetY;

        privacyAlertBtnText = b.privacyAlertBtnText;

        privacyAlertBtnUseFont = b.privacyAlertBtnUseFont;

        privacyAlertBtnTypeface = b.privacyAlertBtnTypeface;

        privacyAlertBtnFontName = b.privacyAlertBtnFontName;

        privacyAlertBtnFontName = b.privacyAlertBtnFontName;

        privacyAlertBtnHorizontalMargin = b.privacyAlertBtnHorizontalMargin;
        privacyAlertBtnVerticalMargin = b.privacyAlertBtnVerticalMargin;

        // The protocol-name typeface and underline options exist separately for the page protocol
        // text and for the privacy alert, and travel on as two independent pairs.
        protocolNameTypeface = b.protocolNameTypeface;
        protocolNameUseUnderLine = b.protocolNameUseUnderLine;
        privacyAlertProtocolNameTypeface = b.privacyAlertProtocolNameTypeface;
        privacyAlertProtocolNameUseUnderLine = b.privacyAlertProtocolNameUseUnderLine;
    }

    // 取传入的前三个连接词，未传入时使用默认连接词
    private String[] makePrivacyConectTexts(String[] originPrivacyConnectTexts) {
        // Both arrays are created anew on every call, so the returned array is never shared
        // between models or with the caller.
        String[] privacyConectTextsDef = new String[]{"和", "、", "、"};
        // A null or zero-length input yields all three defaults, which is also the result when
        // setPrivacyConectTexts was never called, since the Builder field starts as null.
        if(originPrivacyConnectTexts == null || originPrivacyConnectTexts.length == 0)
            return privacyConectTextsDef;

        // Slots the caller does not fill keep their defaults: a one-element input {X} produces X
        // followed by the second and third default connectors.
        String[] connectTexts = new String[]{"和", "、", "、"};
        int i = 0;
        // Items are copied as they are, including null elements, so a null inside the caller's
        // array becomes a null slot in the result rather than a default.
        for( String item : originPrivacyConnectTexts ) {
            connectTexts[i] = item;
            i++;

            // Stops after the third copy, so the fixed three-slot array is never overrun; with
            // five items only the first three are used and the rest are ignored.
            if(i >= 3)
                break;
        }

        return connectTexts;
    }

    /**
     * Fluent setter chain for all configurable page values; each setter writes one or two fields
     * and returns this, and create() turns the current field values into a model. The Builder
     * stays usable, so several create() calls with changes in between produce independent
     * snapshots. Most setters store their argument unchanged; only setNavTextSizeDp,
     * setPrivacyAlertWidth, setPrivacyAlertHeight, setPrivacyAlertAlpha and
     * setPrivacyAlertMaskAlpha filter or clamp, and setAppPrivacyColor fans one color out to three
     * fields.
     */
    @AuthNumber
    public static class Builder {
        /**
         * The color defaults read the public static DEFAULT_* values when each Builder is
         * constructed; because those statics are not final, reassigning one changes the default
         * only for Builders created afterwards, never for existing Builders or models.
         */
        private int statusBarColor = DEFAULT_STATUS_BAR_COLOR;
        private int bottomNavColor = DEFAULT_BOTTOM_NAV_COLOR;
        private boolean isLightColor = false;
        private boolean isStatusBarHidden = false;
        /**
         * This -1, like the other -1 defaults below, is handed to AuthUIConfig unchanged; nothing
         * in this class interprets it.
         */
        private int statusBarUIFlag = -1;

        private int navColor = DEFAULT_NAV_COLOR;
        private String navText = "免密登录";
        private int navTextColor = DEFAULT_NAV_TEXT_COLOR;
        /**
         * Path defaults are resource-style names; navReturnImgDrawable below is a second way to
         * supply the same image, and both are passed on.
         */
        private String navReturnImgPath = "authsdk_return_bg";
        private int navReturnImgWidth = 30;
        private int navReturnImgHeight = 30;
        private boolean navReturnHidden = false;
        /**
         * Scale types default per element: CENTER for the back image and the alert close image,
         * FIT_XY for the logo.
         */
        private ImageView.ScaleType navReturnScaleType = ImageView.ScaleType.CENTER;
        private boolean navHidden = false;

        /**
         * No logo image is configured by default, since both logoImgPath and logoImgDrawable start
         * as null, while logoWidth and logoHeight still default to 90.
         */
        private String logoImgPath = null;
        private boolean logoHidden = false;

        private int numberColor = DEFAULT_NUMBER_COLOR;
        private int numberSize = 28;

        private boolean switchAccHidden = false;
        private int switchAccTextColor = DEFAULT_SWITCH_ACC_TEXT_COLOR;

        private String logBtnText = "一键登录";
        private int logBtnTextSize = 16;
        private int logBtnTextColor = DEFAULT_LOGIN_BTN_TEXT_COLOR;

        private String protocolOneName = null;
        private String protocolOneURL = null;
        private int protocolOneColor = DEFAULT_PROTOCOL_ONE_COLOR;

        private String protocolTwoName = null;
        private String protocolTwoURL = null;
        private int protocolTwoColor = DEFAULT_PROTOCOL_TWO_COLOR;

        private int protocolColor = DEFAULT_PROTOCOL_COLOR;

        /**
         * protocolLayoutGravity, numberLayoutGravity and logBtnLayoutGravity share the int default
         * 1 and are distinct from protocolGravity, which defaults to Gravity.CENTER and has its
         * own setter.
         */
        private int protocolLayoutGravity = 1;

        private int sloganTextColor = DEFAULT_SLOGAN_TEXT_COLOR;

        private String sloganText = null;
        private String logBtnBackgroundPath = "authsdk_dialog_login_btn_bg";
        private String loadingImgPath = "authsdk_waiting_icon";

        /**
         * Each vertical position has a plain and an _B variant, all defaulting to -1 except
         * privacyOffsetY_B, which defaults to 28; transferUiConfig passes both variants of every
         * pair.
         */
        private int sloganOffsetY = -1;
        private int logoOffsetY = -1;
        private int logoOffsetY_B = -1;
        private ImageView.ScaleType logoScaleType = ImageView.ScaleType.FIT_XY;

        private int numFieldOffsetY = -1;
        private int numFieldOffsetY_B = -1;
        private int numberFieldOffsetX = 0;
        private int numberLayoutGravity = 1;

        private int switchOffsetY = -1;
        private int switchOffsetY_B = -1;

        private int logBtnOffsetY  = -1;
        private int logBtnOffsetY_B  = -1;
        /**
         * The login button width defaults to -1 while its height defaults to 51, its side margin
         * to 28 and its horizontal offset to 0.
         */
        private int logBtnWidth  = -1;
        private int logBtnHeight  = 51;
        private int logBtnOffsetX  = 0;
        private int logBtnMarginLeftAndRight = 28;
        private int logBtnLayoutGravity = 1;

        private int privacyOffsetY = -1;
        private int privacyOffsetY_B = 28;
        private int sloganOffsetY_B = -1;
        private int checkBoxWidth = 18;
        private int checkBoxHeight = 18;
        private boolean checkboxHidden = false;
        private int navTextSize = 18;

        private int logoWidth = 90;
        private int logoHeight = 90;

        private int switchAccTextSize = 16;
        private String switchAccText = "切换到其他方式";

        private int sloganTextSize = 16;
        private boolean sloganHidden = false;

        private String uncheckedImgPath = "authsdk_checkbox_uncheck_bg";
        private String checkedImgPath = "authsdk_checkbox_checked_bg";
        /**
         * privacyState starts false and is passed to AuthUIConfig; it is unrelated to the model's
         * protocolChecked field, which only setProtocolChecked changes.
         */
        private boolean privacyState = false;
        private int protocolGravity = Gravity.CENTER;

        private int privacyTextSize = 12;
        private int privacyMargin = 28;
        /**
         * The four text pieces around the privacy links default to empty strings, not null, so
         * they reach AuthUIConfig as empty text unless set.
         */
        private String privacyBefore = "";
        private String privacyEnd = "";
        private String vendorPrivacyPrefix = "";
        private String vendorPrivacySuffix = "";

        /**
         * Dialog width and height default to -1, the offsets to 0, and dialogBottom to false.
         */
        private int dialogWidth = -1;
        private int dialogHeight = -1;
        private boolean dialogBottom = false;
        private int dialogOffsetX = 0;
        private int dialogOffsetY = 0;
        private String pageBackgroundPath = null;

        /**
         * The web-view colors have their own DEFAULT_WEB_* statics, which hold the same values as
         * the page status bar, nav and nav text defaults but can be reassigned separately.
         */
        private int webViewStatusBarColor = DEFAULT_WEB_STATUS_BAR_COLOR;
        private int webNavColor = DEFAULT_WEB_NAV_COLOR;
        private int webNavTextColor = DEFAULT_WEB_NAV_TEXT_COLOR;
        private int webNavTextSize = -1;
        private String webNavReturnImgPath = null;
        private boolean webSupportedJavascript = true;
        //导入和导出Activity动画
        private String authPageActIn = null;
        private String activityOut = null;
        private String authPageActOut = null;
        private String activityIn = null;

        private String protocolShakePath = null;
        private String checkBoxShakePath = null;

        /**
         * -3 is the orientation default on both the Builder and the model field; any int the
         * setter receives is stored without checks.
         */
        private int screenOrientation = -3;

        private boolean logBtnToastHidden = false;

        /**
         * dialogAlpha has no range check in its setter, unlike privacyAlertAlpha and
         * privacyAlertMaskAlpha, which are clamped to 0.3 through 1.
         */
        private float dialogAlpha = -1;

        private String protocolThreeName = null;
        private String protocolThreeURL = null;
        private int protocolThreeColor = DEFAULT_PROTOCOL_THREE_COLOR;

        /**
         * Stored unchecked; the 0 to 3 range is enforced only when create() runs the constructor.
         */
        private int privacyOperatorIndex = 0;

        private int privacyOffsetX = 0;



        /**
         * The alert is off by default, while privacyAlertIsNeedAutoLogin, closing on mask tap, the
         * close button and the mask itself all default to true.
         */
        private boolean privacyAlertIsNeedShow = false;

        private boolean privacyAlertIsNeedAutoLogin = true;

        private boolean tapPrivacyAlertMaskCloseAlert = true;

        private int privacyAlertAlignment = Gravity.CENTER;

        /**
         * 160 and 90 are also the lowest values the width and height setters accept, so these
         * defaults sit at the floor of the allowed range.
         */
        private int privacyAlertWidth = 160;

        private int privacyAlertHeight = 90;

        private int privacyAlertOffsetX = 0;

        private int privacyAlertOffsetY = 0;

        private String privacyAlertEntryAnimation = null;

        private String privacyAlertExitAnimation = null;

        /**
         * Null means no corner radii are passed; a non-null array is kept as the caller's own
         * object, not copied.
         */
        private int[] privacyAlertCornerRadiusArray = null;

        /**
         * Color.parseColor of a six-digit hex string fills in full alpha, so this equals
         * 0xFFFFFFFF, the same literal used for the title and content backgrounds.
         */
        private int privacyAlertBackgroundColor = Color.parseColor("#FFFFFF");

        private int privacyAlertTitleBackgroundColor = 0xFFFFFFFF;

        private float privacyAlertAlpha = 1;

        /**
         * 0.3 is also the lowest value setPrivacyAlertMaskAlpha keeps, and privacyAlertAlpha
         * starts at 1, the top of the same range.
         */
        private float privacyAlertMaskAlpha = 0.3f;

        private int privacyAlertTitleTextSize = 18;

        private int privacyAlertTitleColor = 0xFF000000;

        private int privacyAlertTitleAlignment = Gravity.CENTER;

        /**
         * No initializer, so both title offsets start at Java's 0; the same holds for
         * privacyAlertBtnWidth and the two content margins.
         */
        private int privacyAlertTitleOffsetX;
        private int privacyAlertTitleOffsetY;

        private int privacyAlertContentTextSize = 16;

        /**
         * Content and base colors start at 0, which as an ARGB int is fully transparent black;
         * they are passed on as is.
         */
        private int privacyAlertContentColor = 0;

        private int privacyAlertContentBaseColor = 0;

        private int privacyAlertContentBackgroundColor = 0xFFFFFFFF;

        /**
         * Content text aligns left by default while the title and the alert itself default to
         * Gravity.CENTER.
         */
        private int privacyAlertContentAlignment = Gravity.LEFT;

        private String privacyAlertBtnBackgroundImgPath = null;

        private Drawable privacyAlertBtnBackgroundImgDrawable = null;

        private int privacyAlertBtnTextColor = 0xFF000000;

        private int privacyAlertBtnTextSize = 18;

        /**
         * No initializer, so the button width starts at 0 while the height defaults to 60.
         */
        private int privacyAlertBtnWidth;

        private int privacyAlertBtnHeigth = 60;

        private boolean privacyAlertCloseBtnShow = true;

        private boolean privacyAlertMaskIsNeedShow = true;

        /**
         * No initializer, so the close image path starts null, as does the close image drawable
         * below.
         */
        private String privacyAlertCloseImagPath;

        private Drawable privacyAlertCloseImagDrawable;

        private ImageView.ScaleType privacyAlertCloseScaleType = ImageView.ScaleType.CENTER;

        private int privacyAlertCloseImgWidth = 30;
        private int privacyAlertCloseImgHeight = 30;

        /**
         * For each text element the use*FontAndPath setter writes the flag and font name together,
         * while a separate setter supplies a Typeface; both are passed on and this class does not
         * decide which one wins.
         */
        private boolean navUseFont = false;

        private String navFontName = null;

        private Typeface navTypeFace = null;

        private boolean numberUseFont = false;

        private Typeface numberTypeface = null;

        private String numberFontName = null;

        private boolean logBtnUseFont = false;

        private Typeface logBtnTypeface = null;

        private String logBtnFontName = null;

        private boolean sloganUseFont = false;

        private Typeface sloganTypeface = null;

        private String sloganFontName = null;

        /**
         * Every Drawable alternative starts null, leaving the matching path string, where one has
         * a default, as the only configured source until a Drawable is set.
         */
        private Drawable navReturnImgDrawable = null;

        private Drawable logoImgDrawable = null;

        private Drawable uncheckedImgDrawable = null;

        private Drawable checkedImgDrawable = null;

        private Drawable logBtnBackgroundDrawable = null;

        private Drawable pageBackgroundDrawable = null;

        private Drawable webNavReturnImgDrawable = null;

        private int checkBoxMarginTop = 0;

        private boolean swtichUseFont = false;

        private Typeface swtichTypeface = null;

        private String swtichFontName = null;

        private int webCacheMode = -1;

        private boolean protocolUseFont = false;

        private Typeface protocolTypeface = null;

        private String protocolFontName = null;


        //default null
        private String packageName = null;
        /**
         * packageName and protocolAction stay null unless set; getPackageName returns the copied
         * packageName.
         */
        private String protocolAction = null;

        /**
         * Optional state-based alternatives to logBtnBackgroundPath and logBtnTextColor; both
         * start null and are shared by reference once set.
         */
        private StateListDrawable logBtnBgStateListDrawable = null;

        private ColorStateList logBtnTextColorStateList = null;

        private Drawable loadingImgDrawable = null;

        /**
         * No initializer, so the loading background path starts null, while loadingImgPath has a
         * resource-name default.
         */
        private String loadingBackgroundPath;

        private Drawable loadingBackgroundDrawable = null;

        private boolean isHiddenLoading = false;

        private boolean privacyAlertTitleTextUseFont = false;

        private Typeface privacyAlertTitleTypeface = null;

        private String privacyAlertTitleTextFontName = null;

        private String privacyAlertTitleText = "请阅读并同意以下条款";

        private boolean privacyAlertContentTextUseFont = false;

        private Typeface privacyAlertContentTypeface = null;

        private String privacyAlertContentTextFontName = null;

        /**
         * Zero defaults for these per-link colors are passed through like any other value; unlike
         * the main link colors they have no DEFAULT_* constant.
         */
        private int privacyAlertOwnOneColor = 0;
        private int privacyAlertOwnTwoColor = 0;
        private int privacyAlertOwnThreeColor = 0;

        private int privacyAlertOperatorColor = 0;

        private int protocolOwnOneColor = 0;
        private int protocolOwnTwoColor = 0;
        private int protocolOwnThreeColor = 0;

        private int protocolOwnColor = 0;

        /**
         * privacyAlertBefore and privacyAlertEnd default to empty strings, mirroring privacyBefore
         * and privacyEnd for the page itself.
         */
        private String privacyAlertBefore = "";

        private int privacyAlertContentHorizontalMargin;
        private int privacyAlertContentVerticalMargin;

        private boolean tapAuthPageMaskClosePage = false;

        private String privacyAlertEnd = "";

        private StateListDrawable privacyAlertBtnBgStateListDrawable = null;
        private ColorStateList privacyAlertBtnTextColorStateList = null;

        /**
         * Each Builder gets its own one-element array from this initializer, but create() passes
         * the reference on, so every model built from this Builder shares it unless
         * setPrivacyAlertBtnGrivaty replaces it.
         */
        private int[] privacyAlertBtnGrivaty = new int[]{13};

        /**
         * Both button offsets default to -1, unlike the alert's own offsets, which default to 0.
         */
        private int privacyAlertBtnOffsetX = -1;

        private int privacyAlertBtnOffsetY = -1;

        private String privacyAlertBtnText = "同意并继续";

        private boolean privacyAlertBtnUseFont = false;

        private Typeface privacyAlertBtnTypeface = null;

        private String privacyAlertBtnFontName = null;

        private String privacyAlertBtnTextColorPath = null;

        private int privacyAlertBtnHorizontalMargin = 0;

        private int privacyAlertBtnVerticalMargin = 0;

        //protocol name use font(default not use)
        private Typeface protocolNameTypeface = null;
        private boolean protocolNameUseUnderLine = false;
        private Typeface privacyAlertProtocolNameTypeface = null;
        private boolean privacyAlertProtocolNameUseUnderLine = false;

        /**
         * Left null by default; the constructor turns null into the three default connectors.
         */
        private String[] privacyConectTexts;

        /**
         * Underline choice for protocol names inside the privacy alert; the page text has its own
         * flag, set by protocolNameUseUnderLine.
         */
        public Builder privacyAlertProtocolNameUseUnderLine(boolean privacyAlertProtocolNameUseUnderLine) {
            this.privacyAlertProtocolNameUseUnderLine = privacyAlertProtocolNameUseUnderLine;
            return this;
        }

        public Builder protocolNameUseUnderLine(boolean protocolNameUseUnderLine) {
            this.protocolNameUseUnderLine = protocolNameUseUnderLine;
            return this;
        }

        /**
         * A null Typeface is stored as is and is also the default, so passing null undoes an
         * earlier call.
         */
        public Builder setPrivacyAlertProtocolNameTypeface(Typeface privacyAlertProtocolNameTypeface) {
            this.privacyAlertProtocolNameTypeface = privacyAlertProtocolNameTypeface;
            return this;
        }

        public Builder setProtocolNameTypeface(Typeface protocolNameTypeface) {
            this.protocolNameTypeface = protocolNameTypeface;
            return this;
        }

        public Builder setPrivacyAlertBtnHorizontalMargin(int privacyAlertBtnHorizontalMargin) {
            this.privacyAlertBtnHorizontalMargin = privacyAlertBtnHorizontalMargin;
            return this;
        }

        public Builder setPrivacyAlertBtnVerticalMargin(int privacyAlertBtnVerticalMargin) {
            this.privacyAlertBtnVerticalMargin = privacyAlertBtnVerticalMargin;
            return this;
        }

        /**
         * Stores a color path string next to the int privacyAlertBtnTextColor and the
         * privacyAlertBtnTextColorStateList; all three are passed on.
         */
        public Builder setPrivacyAlertBtnTextColorPath(String privacyAlertBtnTextColorPath) {
            this.privacyAlertBtnTextColorPath = privacyAlertBtnTextColorPath;
            return this;
        }

        /**
         * Writes the flag and name in one call; calling it again overwrites both, and a false flag
         * still keeps the given name.
         */
        public Builder usePrivacyAlertBtnFontAndPath(boolean privacyAlertBtnUseFont, String privacyAlertBtnFontName) {
            this.privacyAlertBtnUseFont = privacyAlertBtnUseFont;
            this.privacyAlertBtnFontName = privacyAlertBtnFontName;
            return this;
        }

        public Builder setPrivacyAlertBtnTypeface(Typeface privacyAlertBtnTypeface) {
            this.privacyAlertBtnTypeface = privacyAlertBtnTypeface;
            return this;
        }

        /**
         * Replaces the default button text; null is stored as null.
         */
        public Builder setPrivacyAlertBtnContent(String privacyAlertBtnText) {
            this.privacyAlertBtnText = privacyAlertBtnText;
            return this;
        }

        public Builder setPrivacyAlertBtnOffsetX(int privacyAlertBtnOffsetX) {
            this.privacyAlertBtnOffsetX = privacyAlertBtnOffsetX;
            return this;
        }

        public Builder setPrivacyAlertBtnOffsetY(int privacyAlertBtnOffsetY) {
            this.privacyAlertBtnOffsetY = privacyAlertBtnOffsetY;
            return this;
        }

        /**
         * Keeps the caller's array object, so later writes to it show up in every model built from
         * this Builder, including ones already created.
         */
        public Builder setPrivacyAlertBtnGrivaty(int[] privacyAlertBtnGrivaty) {
            this.privacyAlertBtnGrivaty = privacyAlertBtnGrivaty;
            return this;
        }

        public Builder setPrivacyAlertBtnBgStateListDrawable(StateListDrawable privacyAlertBtnBgStateListDrawable) {
            this.privacyAlertBtnBgStateListDrawable = privacyAlertBtnBgStateListDrawable;
            return this;
        }

        public Builder setPrivacyAlertBtnTextColorStateList(ColorStateList privacyAlertBtnTextColorStateList) {
            this.privacyAlertBtnTextColorStateList = privacyAlertBtnTextColorStateList;
            return this;
        }

        public Builder setPrivacyAlertEnd(String privacyAlertEnd) {
            this.privacyAlertEnd = privacyAlertEnd;
            return this;
        }

        /**
         * Only stores the flag; it reaches AuthUIConfig through setTapAuthPageMaskClosePage and is
         * read nowhere else in this class.
         */
        public Builder setTapAuthPageMaskClosePage(boolean tapAuthPageMaskClosePage) {
            this.tapAuthPageMaskClosePage = tapAuthPageMaskClosePage;
            return this;
        }

        public Builder setPrivacyAlertBefore(String privacyAlertBefore) {
            this.privacyAlertBefore = privacyAlertBefore;
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int privacyAlertContentVerticalMargin) {
            this.privacyAlertContentVerticalMargin = privacyAlertContentVerticalMargin;
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int privacyAlertContentHorizontalMargin) {
            this.privacyAlertContentHorizontalMargin = privacyAlertContentHorizontalMargin;
            return this;
        }

        public Builder setPrivacyAlertContentBaseColor(int privacyAlertContentBaseColor) {
            this.privacyAlertContentBaseColor = privacyAlertContentBaseColor;
            return this;
        }

        /**
         * The alert link color setters write the privacyAlertOwn* fields, whose names differ from
         * the setters; transferUiConfig hands them back through AuthUIConfig setters named like
         * these.
         */
        public Builder setPrivacyAlertThreeColor(int privacyAlertOwnThreeColor) {
            this.privacyAlertOwnThreeColor = privacyAlertOwnThreeColor;
            return this;
        }

        public Builder setPrivacyAlertTwoColor(int privacyAlertOwnTwoColor) {
            this.privacyAlertOwnTwoColor = privacyAlertOwnTwoColor;
            return this;
        }

        public Builder setPrivacyAlertOperatorColor(int privacyAlertOperatorColor) {
            this.privacyAlertOperatorColor = privacyAlertOperatorColor;
            return this;
        }

        public Builder setPrivacyAlertOneColor(int privacyAlertOwnOneColor) {
            this.privacyAlertOwnOneColor = privacyAlertOwnOneColor;
            return this;
        }

        /**
         * setPrivacyOperatorColor writes protocolOwnColor, and setPrivacyOne/Two/ThreeColor write
         * protocolOwnOne/Two/ThreeColor; these are distinct from protocolOneColor and the others
         * filled by setAppPrivacyColor.
         */
        public Builder setPrivacyOperatorColor(@ColorInt int protocolOwnColor) {
            this.protocolOwnColor = protocolOwnColor;
            return this;
        }

        public Builder setPrivacyThreeColor(@ColorInt int protocolOwnThreeColor) {
            this.protocolOwnThreeColor = protocolOwnThreeColor;
            return this;
        }

        public Builder setPrivacyTwoColor(@ColorInt int protocolOwnTwoColor) {
            this.protocolOwnTwoColor = protocolOwnTwoColor;
            return this;
        }

        public Builder setPrivacyOneColor(@ColorInt int protocolOwnOneColor) {
            this.protocolOwnOneColor = protocolOwnOneColor;
            return this;
        }

        public Builder setPrivacyAlertTitleBackgroundColor(int privacyAlertTitleBackgroundColor) {
            this.privacyAlertTitleBackgroundColor = privacyAlertTitleBackgroundColor;
            return this;
        }

        /**
         * Replaces the alert title text default; null is stored as null.
         */
        public Builder setPrivacyAlertTitleContent(String privacyAlertTitleText) {
            this.privacyAlertTitleText = privacyAlertTitleText;
            return this;
        }

        public Builder usePrivacyAlertContentFontAndPath(boolean privacyAlertContentTextUseFont, String privacyAlertContentTextFontName) {
            this.privacyAlertContentTextUseFont = privacyAlertContentTextUseFont;
            this.privacyAlertContentTextFontName = privacyAlertContentTextFontName;
            return this;
        }

        public Builder setPrivacyAlertContentTypeface(Typeface privacyAlertContentTypeface) {
            this.privacyAlertContentTypeface = privacyAlertContentTypeface;
            return this;
        }

        public Builder usePrivacyAlertTitleFontAndPath(boolean privacyAlertTitleTextUseFont, String privacyAlertTitleTextFontName) {
            this.privacyAlertTitleTextUseFont = privacyAlertTitleTextUseFont;
            this.privacyAlertTitleTextFontName = privacyAlertTitleTextFontName;
            return this;
        }

        public Builder setPrivacyAlertTitleTypeface(Typeface privacyAlertTitleTypeface) {
            this.privacyAlertTitleTypeface = privacyAlertTitleTypeface;
            return this;
        }

        /**
         * Loading visuals come as a path and a Drawable for both the image and the background,
         * plus isHiddenLoading; all five are passed on unchanged.
         */
        public Builder setLoadingBackgroundDrawable(Drawable loadingBackgroundDrawable) {
            this.loadingBackgroundDrawable = loadingBackgroundDrawable;
            return this;
        }

        public Builder setHiddenLoading(boolean isHiddenLoading) {
            this.isHiddenLoading = isHiddenLoading;
            return this;
        }

        public Builder setLoadingImgDrawable(Drawable loadingImgDrawable) {
            this.loadingImgDrawable = loadingImgDrawable;
            return this;
        }

        public Builder setLoadingImgPath(String loadingImgPath) {
            this.loadingImgPath = loadingImgPath;
            return this;
        }

        public Builder setLoadingBackgroundPath(String loadingBackgroundPath) {
            this.loadingBackgroundPath = loadingBackgroundPath;
            return this;
        }

        public Builder setLogBtnTextColorStateList(ColorStateList logBtnTextColorStateList) {
            this.logBtnTextColorStateList = logBtnTextColorStateList;
            return this;
        }

        public Builder setLogBtnBgStateListDrawable(StateListDrawable logBtnBgStateListDrawable) {
            this.logBtnBgStateListDrawable = logBtnBgStateListDrawable;
            return this;
        }

        public Builder setProtocolAction(String protocolAction) {
            this.protocolAction = protocolAction;
            return this;
        }

        public Builder setProtocolTypeface(Typeface protocolTypeface) {
            this.protocolTypeface = protocolTypeface;
            return this;
        }

        public Builder useProtocolFontAndPath(boolean protocolUseFont, String protocolFontName) {
            this.protocolUseFont = protocolUseFont;
            this.protocolFontName = protocolFontName;
            return this;
        }

        public Builder setWebCacheMode(int webCacheMode) {
            this.webCacheMode = webCacheMode;
            return this;
        }

        public Builder setSwitchTypeface(Typeface swtichTypeface) {
            this.swtichTypeface = swtichTypeface;
            return this;
        }

        public Builder useSwitchFontAndPath(boolean swtichUseFont, String swtichFontName) {
            this.swtichUseFont = swtichUseFont;
            this.swtichFontName = swtichFontName;
            return this;
        }

        public Builder setCheckBoxMarginTop(int checkBoxMarginTop) {
            this.checkBoxMarginTop = checkBoxMarginTop;
            return this;
        }

        public Builder setWebNavReturnImgDrawable(Drawable webNavReturnImgDrawable) {
            this.webNavReturnImgDrawable = webNavReturnImgDrawable;
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable pageBackgroundDrawable) {
            this.pageBackgroundDrawable = pageBackgroundDrawable;
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable logBtnBackgroundDrawable) {
            this.logBtnBackgroundDrawable = logBtnBackgroundDrawable;
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable checkedImgDrawable) {
            this.checkedImgDrawable = checkedImgDrawable;
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable uncheckedImgDrawable) {
            this.uncheckedImgDrawable = uncheckedImgDrawable;
            return this;
        }

        public Builder setLogoImgDrawable(Drawable logoImgDrawable) {
            this.logoImgDrawable = logoImgDrawable;
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable navReturnImgDrawable) {
            this.navReturnImgDrawable = navReturnImgDrawable;
            return this;
        }

        /**
         * Stores the caller's array; the constructor later copies at most three items into a new
         * array, so edits made before create() count and edits after it do not.
         */
        public Builder setPrivacyConectTexts(String[] privacyConectTexts) {
            this.privacyConectTexts = privacyConectTexts;
            return this;
        }

        /**
         * Any int is accepted here; create() maps values outside 0 to 3 to 0.
         */
        public Builder setPrivacyOperatorIndex(@IntRange(from = 0, to = 3) int privacyOperatorIndex) {
            this.privacyOperatorIndex = privacyOperatorIndex;
            return this;
        }

        public Builder setWebSupportedJavascript(boolean webSupportedJavascript) {
            this.webSupportedJavascript = webSupportedJavascript;
            return this;
        }

        /**
         * Both shake paths default to null and are stored without checks.
         */
        public Builder setCheckBoxShakePath(String checkBoxShakePath) {
            this.checkBoxShakePath = checkBoxShakePath;
            return this;
        }

        public Builder setProtocolShakePath(String protocolShakePath) {
            this.protocolShakePath = protocolShakePath;
            return this;
        }

        public Builder setLightColor(boolean isLightColor) {
            this.isLightColor = isLightColor;
            return this;
        }

        /**
         * Sets authPageActOut and activityIn together; getAuthPageActOut returns only the first
         * after create().
         */
        public Builder setAuthPageActOut(String authPageActOut, String activityIn) {
            this.authPageActOut = authPageActOut;
            this.activityIn = activityIn;
            return this;
        }

        /**
         * Sets authPageActIn and activityOut together; passing null for either clears it.
         */
        public Builder setAuthPageActIn(String authPageActIn, String activityOut) {
            this.authPageActIn = authPageActIn;
            this.activityOut = activityOut;
            return this;
        }

        public Builder setWebNavReturnImgPath(String webNavReturnImgPath) {
            this.webNavReturnImgPath = webNavReturnImgPath;
            return this;
        }

        /**
         * Stores the size as given, including negative values, unlike setNavTextSizeDp, which
         * ignores sizes of zero or less.
         */
        public Builder setWebNavTextSizeDp(int webNavTextSize) {
            this.webNavTextSize = webNavTextSize;
            return this;
        }

        public Builder setWebNavTextColor(@ColorInt int webNavTextColor) {
            this.webNavTextColor = webNavTextColor;
            return this;
        }

        public Builder setWebNavColor(@ColorInt int webNavColor) {
            this.webNavColor = webNavColor;
            return this;
        }

        public Builder setWebViewStatusBarColor(@ColorInt int wevViewStatusBarColor) {
            this.webViewStatusBarColor = wevViewStatusBarColor;
            return this;
        }

        public Builder setPageBackgroundPath(String pageBackgroundPath) {
            this.pageBackgroundPath = pageBackgroundPath;
            return this;
        }

        public Builder setDialogOffsetY(int offsetY) {
            this.dialogOffsetY = offsetY;
            return this;
        }

        public Builder setDialogOffsetX(int offsetX) {
            this.dialogOffsetX = offsetX;
            return this;
        }

        public Builder setDialogBottom(boolean dialogBottom) {
            this.dialogBottom = dialogBottom;
            return this;
        }

        public Builder setDialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
            return this;
        }

        public Builder setDialogWidth(int dialogWidth) {
            this.dialogWidth = dialogWidth;
            return this;
        }

        public Builder setVendorPrivacySuffix(String vendorPrivacySuffix) {
            this.vendorPrivacySuffix = vendorPrivacySuffix;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String vendorPrivacyPrefix) {
            this.vendorPrivacyPrefix = vendorPrivacyPrefix;
            return this;
        }

        public Builder setPrivacyEnd(String privacyEnd) {
            this.privacyEnd = privacyEnd;
            return this;
        }

        public Builder setPrivacyBefore(String privacyBefore) {
            this.privacyBefore = privacyBefore;
            return this;
        }

        public Builder setPrivacyTextSizeDp(int privacyTextSizeDp) {
            this.privacyTextSize = privacyTextSizeDp;
            return this;
        }

        public Builder setPrivacyMargin(int privacyMargin) {
            this.privacyMargin = privacyMargin;
            return this;
        }

        /**
         * Writes protocolGravity, not protocolLayoutGravity; the latter has its own setter with a
         * different default.
         */
        public Builder setProtocolGravity(int gravity) {
            this.protocolGravity = gravity;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            this.privacyState = privacyState;
            return this;
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            this.uncheckedImgPath = uncheckedImgPath;
            return this;
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            this.checkedImgPath = checkedImgPath;
            return this;
        }

        public Builder setCheckBoxHeight(int checkBoxHeight) {
            this.checkBoxHeight = checkBoxHeight;
            return this;
        }

        public Builder setCheckBoxWidth(int checkBoxWidth) {
            this.checkBoxWidth = checkBoxWidth;
            return this;
        }

        public Builder setCheckboxHidden(boolean checkBoxHidden) {
            this.checkboxHidden = checkBoxHidden;
            return this;
        }

        public Builder setLogoScaleType(ImageView.ScaleType scaleType) {
            this.logoScaleType = scaleType;
            return this;
        }

        public Builder setStatusBarColor(@ColorInt int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder setBottomNavColor(@ColorInt int color) {
            this.bottomNavColor = color;
            return this;
        }

        public Builder setStatusBarHidden(boolean isHidden) {
            this.isStatusBarHidden = isHidden;
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) {
            this.statusBarUIFlag = flag;
            return this;
        }

        public Builder setNavColor(@ColorInt int color) {
            this.navColor = color;
            return this;
        }

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setNavTextColor(@ColorInt int color) {
            this.navTextColor = color;
            return this;
        }

        public Builder setNavReturnImgPath(String navReturnImgPath) {
            this.navReturnImgPath = navReturnImgPath;
            return this;
        }

        public Builder setNavReturnImgWidth(int navReturnImgWidth) {
            this.navReturnImgWidth = navReturnImgWidth;
            return this;
        }

        public Builder setNavReturnImgHeight(int navReturnImgHeight) {
            this.navReturnImgHeight = navReturnImgHeight;
            return this;
        }

        public Builder setNavReturnHidden(boolean navReturnHidden) {
            this.navReturnHidden = navReturnHidden;
            return this;
        }

        public Builder setNavReturnScaleType(ImageView.ScaleType scaleType) {
            this.navReturnScaleType = scaleType;
            return this;
        }

        public Builder setNavHidden(boolean navHidden) {
            this.navHidden = navHidden;
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            this.logoImgPath = logoImgPath;
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            this.logoHidden = logoHidden;
            return this;
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            this.switchAccHidden = switchAccHidden;
            return this;
        }

        public Builder setNumberColor(@ColorInt int color) {
            this.numberColor = color;
            return this;
        }

        public Builder setNumberSizeDp(int textSize) {
            this.numberSize = textSize;
            return this;
        }

        public Builder setLogBtnText(String btnText) {
            this.logBtnText = btnText;
            return this;
        }

        public Builder setLogBtnTextSizeDp(int textSize) {
            this.logBtnTextSize = textSize;
            return this;
        }

        public Builder setLogBtnTextColor(@ColorInt int color) {
            this.logBtnTextColor = color;
            return this;
        }

        /**
         * Name and URL are set as a pair; the color for this link comes from setAppPrivacyColor.
         */
        public Builder setAppPrivacyOne(String protocolOneName, String protocolOneURL) {
            this.protocolOneName = protocolOneName;
            this.protocolOneURL = protocolOneURL;
            return this;
        }

        public Builder setAppPrivacyTwo(String protocolTwoName, String protocolTwoURL) {
            this.protocolTwoName = protocolTwoName;
            this.protocolTwoURL = protocolTwoURL;
            return this;
        }

        /**
         * Fans the second argument out to all three link colors. For example
         * setAppPrivacyColor(0xff999999, 0xff388ded) sets protocolColor to 0xff999999 and
         * protocolOneColor, protocolTwoColor and protocolThreeColor to 0xff388ded. No other
         * Builder setter writes the second and third link colors.
         */
        public Builder setAppPrivacyColor(@ColorInt int protocolColor, @ColorInt int protocolOneColor) {
            this.protocolColor = protocolColor;
            this.protocolOneColor = protocolOneColor;
            this.protocolTwoColor = protocolOneColor;
            this.protocolThreeColor = protocolOneColor;
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int textSize) {
            this.switchAccTextSize = textSize;
            return this;
        }

        public Builder setSwitchAccText(String accText) {
            this.switchAccText = accText;
            return this;
        }

        public Builder setSwitchAccTextColor(@ColorInt int color) {
            this.switchAccTextColor = color;
            return this;
        }

        public Builder setSloganTextSizeDp(int textSize) {
            this.sloganTextSize = textSize;
            return this;
        }

        public Builder setSloganHidden(boolean sloganHid) {
            this.sloganHidden = sloganHid;
            return this;
        }

        public Builder setSloganTextColor(@ColorInt int sloganColor) {
            this.sloganTextColor = sloganColor;
            return this;
        }

        public Builder setSloganText(String sloganT) {
            this.sloganText = sloganT;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String lngBgPath) {
            this.logBtnBackgroundPath = lngBgPath;
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            this.sloganOffsetY = offsetY;
            return this;
        }

        public Builder setLogoOffsetY(int logoOffsetY) {
            this.logoOffsetY = logoOffsetY;
            return this;
        }

        public Builder setLogoOffsetY_B(int logoOffsetY_B) {
            this.logoOffsetY_B = logoOffsetY_B;
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            this.numFieldOffsetY = offsetY;
            return this;
        }

        public Builder setNumFieldOffsetY_B(int offsetY_B) {
            this.numFieldOffsetY_B = offsetY_B;
            return this;
        }

        public Builder setNumberFieldOffsetX(int offsetX) {
            this.numberFieldOffsetX = offsetX;
            return this;
        }

        public Builder setNumberLayoutGravity(int gravity) {
            this.numberLayoutGravity = gravity;
            return this;
        }

        public Builder setSwitchOffsetY(int offsetY) {
            this.switchOffsetY = offsetY;
            return this;
        }

        public Builder setSwitchOffsetY_B(int offsetY_B) {
            this.switchOffsetY_B = offsetY_B;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            this.logBtnOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offsetY_B) {
            this.logBtnOffsetY_B = offsetY_B;
            return this;
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            this.logBtnWidth = logBtnWidth;
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            this.logBtnHeight = logBtnHeight;
            return this;
        }

        public Builder setLogBtnOffsetX(int offsetX) {
            this.logBtnOffsetX = offsetX;
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int marginLeftAndRight) {
            this.logBtnMarginLeftAndRight = marginLeftAndRight;
            return this;
        }

        public Builder setLogBtnLayoutGravity(int logBtnLayoutGravity) {
            this.logBtnLayoutGravity = logBtnLayoutGravity;
            return this;
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            this.privacyOffsetY = privacyOffsetY;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int privacyOffsetY_B) {
            this.privacyOffsetY_B = privacyOffsetY_B;
            return this;
        }

        public Builder setSloganOffsetY_B(int sloganOffsetY_B) {
            this.sloganOffsetY_B = sloganOffsetY_B;
            return this;
        }

        /**
         * Ignores zero and negative sizes, keeping the previous value: setNavTextSizeDp(0) leaves
         * the default 18, while setNavTextSizeDp(20) stores 20. No other text-size setter filters
         * its input.
         */
        public Builder setNavTextSizeDp(int navTextSize) {
            if (navTextSize > 0) {
                this.navTextSize = navTextSize;
            }
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            this.logoWidth = logoWidth;
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            this.logoHeight = logoHeight;
            return this;
        }

        public Builder setProtocolLayoutGravity(int protocolLayoutGravity) {
            this.protocolLayoutGravity = protocolLayoutGravity;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            this.screenOrientation = orientation;
            return this;
        }

        public Builder setPrivacyOffsetX(int privacyOffsetX) {
            this.privacyOffsetX = privacyOffsetX;
            return this;
        }

        public Builder setLogBtnToastHidden(boolean logBtnToastHidden) {
            this.logBtnToastHidden = logBtnToastHidden;
            return this;
        }

        /**
         * No clamping; the -1 default and any other float pass straight through.
         */
        public Builder setDialogAlpha(float alpha) {
            this.dialogAlpha = alpha;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Third link name and URL; its color is the third slot filled by setAppPrivacyColor.
         */
        public Builder setAppPrivacyThree(String protocolThreeName, String protocolThreeURL) {
            this.protocolThreeName = protocolThreeName;
            this.protocolThreeURL = protocolThreeURL;
            return this;
        }

        public Builder useNavFontAndPath(boolean navUseFont, String navFontName) {
            this.navUseFont = navUseFont;
            this.navFontName = navFontName;
            return this;
        }

        public Builder setNavTypeface(Typeface navTypeface) {
            this.navTypeFace = navTypeface;
            return this;
        }

        public Builder useNumberFontAndPath(boolean numberUseFont, String numberFontName) {
            this.numberUseFont = numberUseFont;
            this.numberFontName = numberFontName;
            return this;
        }

        public Builder setNumberTypeface(Typeface numberTypeface) {
            this.numberTypeface = numberTypeface;
            return this;
        }

        public Builder useLogBtnFontAndPath(boolean logBtnUseFont, String logBtnFontName) {
            this.logBtnUseFont = logBtnUseFont;
            this.logBtnFontName = logBtnFontName;
            return this;
        }

        public Builder setLogBtnTypeface(Typeface logBtnTypeface) {
            this.logBtnTypeface = logBtnTypeface;
            return this;
        }

        public Builder useSloganFontAndPath(boolean sloganUseFont, String sloganFontName) {
            this.sloganUseFont = sloganUseFont;
            this.sloganFontName = sloganFontName;
            return this;
        }

        public Builder setSloganTypeface(Typeface sloganTypeface) {
            this.sloganTypeface = sloganTypeface;
            return this;
        }

        public Builder setPrivacyAlertCloseBtnShow(boolean privacyAlertCloseBtnShow) {
            this.privacyAlertCloseBtnShow = privacyAlertCloseBtnShow;
            return this;
        }

        public Builder setPrivacyAlertCloseImagPath(String privacyAlertCloseImagPath) {
            this.privacyAlertCloseImagPath = privacyAlertCloseImagPath;
            return this;
        }

        public Builder setPrivacyAlertCloseImagDrawable(Drawable privacyAlertCloseImagDrawable) {
            this.privacyAlertCloseImagDrawable = privacyAlertCloseImagDrawable;
            return this;
        }

        public Builder setPrivacyAlertCloseScaleType(ImageView.ScaleType privacyAlertCloseScaleType) {
            this.privacyAlertCloseScaleType = privacyAlertCloseScaleType;
            return this;
        }

        public Builder setPrivacyAlertCloseImgWidth(int privacyAlertCloseImgWidth) {
            this.privacyAlertCloseImgWidth = privacyAlertCloseImgWidth;
            return this;
        }

        public Builder setPrivacyAlertCloseImgHeight(int privacyAlertCloseImgHeight) {
            this.privacyAlertCloseImgHeight = privacyAlertCloseImgHeight;
            return this;
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean privacyAlertMaskIsNeedShow) {
            this.privacyAlertMaskIsNeedShow = privacyAlertMaskIsNeedShow;
            return this;
        }

        /**
         * Stores any width, including 0 or negative values; only the alert's own width and height
         * have a floor.
         */
        public Builder setPrivacyAlertBtnWidth(int privacyAlertBtnWidth) {
            this.privacyAlertBtnWidth = privacyAlertBtnWidth;
            return this;
        }

        public Builder setPrivacyAlertBtnHeigth(int privacyAlertBtnHeigth) {
            this.privacyAlertBtnHeigth = privacyAlertBtnHeigth;
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable privacyAlertBtnBackgroundImgDrawable) {
            this.privacyAlertBtnBackgroundImgDrawable = privacyAlertBtnBackgroundImgDrawable;
            return this;
        }

        public Builder setPrivacyAlertBtnTextSize(int privacyAlertBtnTextSize) {
            this.privacyAlertBtnTextSize = privacyAlertBtnTextSize;
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int privacyAlertBtnTextColor) {
            this.privacyAlertBtnTextColor = privacyAlertBtnTextColor;
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String privacyAlertBtnBackgroundImgPath) {
            this.privacyAlertBtnBackgroundImgPath = privacyAlertBtnBackgroundImgPath;
            return this;
        }

        public Builder setPrivacyAlertContentAlignment(int privacyAlertContentAlignment) {
            this.privacyAlertContentAlignment = privacyAlertContentAlignment;
            return this;
        }

        public Builder setPrivacyAlertContentBackgroundColor(int privacyAlertContentBackgroundColor) {
            this.privacyAlertContentBackgroundColor = privacyAlertContentBackgroundColor;
            return this;
        }

        public Builder setPrivacyAlertContentColor(int privacyAlertContentColor) {
            this.privacyAlertContentColor = privacyAlertContentColor;
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int privacyAlertContentTextSize) {
            this.privacyAlertContentTextSize = privacyAlertContentTextSize;
            return this;
        }

        public Builder setPrivacyAlertTitleAlignment(int privacyAlertTitleAlignment) {
            this.privacyAlertTitleAlignment = privacyAlertTitleAlignment;
            return this;
        }

        public Builder setPrivacyAlertOffsetY(int privacyAlertOffsetY) {
            this.privacyAlertOffsetY = privacyAlertOffsetY;
            return this;
        }

        public Builder setPrivacyAlertOffsetX(int privacyAlertOffsetX) {
            this.privacyAlertOffsetX = privacyAlertOffsetX;
            return this;
        }

        public Builder setPrivacyAlertTitleOffsetY(int privacyAlertTitleOffsetY) {
            this.privacyAlertTitleOffsetY = privacyAlertTitleOffsetY;
            return this;
        }

        public Builder setPrivacyAlertTitleOffsetX(int privacyAlertTitleOffsetX) {
            this.privacyAlertTitleOffsetX = privacyAlertTitleOffsetX;
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int privacyAlertTitleColor) {
            this.privacyAlertTitleColor = privacyAlertTitleColor;
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int privacyAlertTitleTextSize) {
            this.privacyAlertTitleTextSize = privacyAlertTitleTextSize;
            return this;
        }

        /**
         * Clamps to the range 0.3 to 1 with a nested ternary: 0.1 becomes 0.3, 1.5 becomes 1, 0.6
         * stays 0.6. A NaN argument fails both comparisons and is stored as NaN.
         */
        public Builder setPrivacyAlertMaskAlpha(float privacyAlertMaskAlpha) {
            this.privacyAlertMaskAlpha = privacyAlertMaskAlpha < 0.3f ? 0.3f : privacyAlertMaskAlpha > 1 ? 1 : privacyAlertMaskAlpha;
            return this;
        }

        /**
         * Same 0.3 to 1 clamp as the mask alpha, so 0 becomes 0.3 and a fully transparent alert
         * cannot be set through this setter.
         */
        public Builder setPrivacyAlertAlpha(float privacyAlertAlpha) {
            this.privacyAlertAlpha = privacyAlertAlpha < 0.3f ? 0.3f : privacyAlertAlpha > 1 ? 1 : privacyAlertAlpha;
            return this;
        }

        public Builder setPrivacyAlertBackgroundColor(int privacyAlertBackgroundColor) {
            this.privacyAlertBackgroundColor = privacyAlertBackgroundColor;
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] privacyAlertCornerRadiusArray) {
            this.privacyAlertCornerRadiusArray = privacyAlertCornerRadiusArray;
            return this;
        }

        public Builder setPrivacyAlertExitAnimation(String privacyAlertExitAnimation) {
            this.privacyAlertExitAnimation = privacyAlertExitAnimation;
            return this;
        }

        public Builder setPrivacyAlertEntryAnimation(String privacyAlertEntryAnimation) {
            this.privacyAlertEntryAnimation = privacyAlertEntryAnimation;
            return this;
        }

        /**
         * Values under 90 are dropped without notice and the previous height stays:
         * setPrivacyAlertHeight(60) keeps 90, setPrivacyAlertHeight(120) stores 120.
         */
        public Builder setPrivacyAlertHeight(int privacyAlertHeight) {
            if (privacyAlertHeight >= 90) {
                this.privacyAlertHeight = privacyAlertHeight;
            }
            return this;
        }

        /**
         * Same rule with a floor of 160: 100 is ignored, 200 is stored.
         */
        public Builder setPrivacyAlertWidth(int privacyAlertWidth) {
            if (privacyAlertWidth >= 160) {
                this.privacyAlertWidth = privacyAlertWidth;
            }
            return this;
        }

        public Builder setPrivacyAlertAlignment(int privacyAlertAlignment) {
            this.privacyAlertAlignment = privacyAlertAlignment;
            return this;
        }

        public Builder setTapPrivacyAlertMaskCloseAlert(boolean tapPrivacyAlertMaskCloseAlert) {
            this.tapPrivacyAlertMaskCloseAlert = tapPrivacyAlertMaskCloseAlert;
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean privacyAlertIsNeedAutoLogin) {
            this.privacyAlertIsNeedAutoLogin = privacyAlertIsNeedAutoLogin;
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean privacyAlertIsNeedShow) {
            this.privacyAlertIsNeedShow = privacyAlertIsNeedShow;
            return this;
        }

        /**
         * Each call builds a new model from the current field values and hands this Builder to it;
         * the Builder remains usable, and models created earlier keep their own copied fields.
         */
        public FusionNumberAuthModel create() {
            return new FusionNumberAuthModel(this);
        }
    }

    /**
     * The Builder the model was created from, kept live; see getBuilder.
     */
    private Builder builder;

    /**
     * Registered XML configs for the privacy alert and the auth page; each list stays null until
     * its first add and is set back to null by clenAllViews.
     */
    private ArrayList<AuthRegisterXmlConfig> privacyXmlList;
    /**
     * The four clean* flags start false and are set only by the matching remove* methods; nothing
     * in this class sets them back to false, and clenAllViews leaves them as they are.
     */
    private boolean cleanPrivacyXmlConfig = false;

    private ArrayList<AuthRegisterXmlConfig> authXmlList;
    private boolean cleanAuthXmlConfig = false;

    /**
     * Tag-keyed view configs; a second registration under the same tag replaces the first.
     */
    private HashMap<String, AuthRegisterViewConfig> privacyMap;
    private boolean cleanPrivacyAuthViewConfig = false;

    private HashMap<String, AuthRegisterViewConfig> authMap;
    private boolean cleanAuthViewConfig = false;

    /**
     * Runtime state that is not part of the Builder: the switch-login handler, the click listener
     * and two checkbox flags. None of it goes into transferUiConfig.
     */
    private DorsarixFusionSwitchLogin switchLogin;
    private AuthUIControlClickListener uiClickListener;
    private boolean expandAuthPageCheckedScope = false;
    /**
     * The constructor never sets this, so it starts false and only setProtocolChecked changes it.
     */
    private boolean protocolChecked = false;

    /**
     * Stored by keepAuthPageLandscapeFullSreen and read by isFullScreenWhenLandSpace; it is also
     * left out of transferUiConfig.
     */
    private boolean fullScreenWhenLandSpace = false;

    /**
     * From here the fields mirror the Builder's and all of them are written by the constructor;
     * those without initializers hold Java defaults only until that body runs.
     */
    private int statusBarColor;
    private int bottomNavBarColor;
    private boolean isLightColor;
    private boolean isStatusBarHidden;
    private int statusBarUIFlag;

    private int navColor;
    private String navText;
    private int navTextColor;
    private String navReturnImgPath;
    private int navReturnImgWidth;
    private int navReturnImgHeight;
    private boolean navReturnHidden;
    private ImageView.ScaleType navReturnScaleType;
    private boolean navHidden;

    private String logoImgPath;
    private boolean logoHidden;

    private int numberColor;
    private int numberSize;

    private boolean switchAccHidden;
    private int switchAccTextColor;

    private String logBtnText;
    private int logBtnTextSize;
    private int logBtnTextColor;

    private String protocolOneName;
    private String protocolOneURL;
    private int protocolOneColor;

    private String protocolTwoName;
    private String protocolTwoURL;
    private int protocolTwoColor;

    private int protocolColor;

    private int protocolLayoutGravity;

    private int sloganTextColor;
    private String sloganText;
    private String logBtnBackgroundPath;
    private String loadingImgPath;

    private int sloganOffsetY;
    private int logoOffsetY;
    private int logoOffsetY_B;
    private ImageView.ScaleType logoScaleType;

    private int numFieldOffsetY;
    private int numFieldOffsetY_B;
    private int numberFieldOffsetX;
    private int numberLayoutGravity;

    private int switchOffsetY;
    private int switchOffsetY_B;

    private int logBtnOffsetY;
    private int logBtnOffsetY_B;
    private int logBtnWidth;
    private int logBtnHeight;
    private int logBtnOffsetX;
    private int logBtnMarginLeftAndRight;
    private int logBtnLayoutGravity;

    private int privacyOffsetY;
    private int privacyOffsetY_B;
    private int sloganOffsetY_B;
    private boolean checkboxHidden;
    private int navTextSize;
    private int logoWidth;
    private int logoHeight;

    private int switchAccTextSize;
    private String switchAccText;
    private int sloganTextSize;
    private boolean sloganHidden;

    private String uncheckedImgPath;
    private String checkedImgPath;
    private int checkBoxWidth;
    private int checkBoxHeight;
    private boolean privacyState;
    private int protocolGravity;
    private int privacyTextSize;
    private int privacyMargin;
    private String privacyBefore;
    private String vendorPrivacyPrefix;
    private String vendorPrivacySuffix;
    private String privacyEnd;
    private int dialogWidth;
    private int dialogHeight;
    private boolean dialogBottom;
    private int dialogOffsetX;
    private int dialogOffsetY;
    private String pageBackgroundPath;

    private int webViewStatusBarColor;
    private int webNavColor;
    private int webNavTextColor;
    private int webNavTextSize;
    private String webNavReturnImgPath;
    //导入和导出Activity动画
    private String authPageActIn;
    private String activityOut;
    private String authPageActOut;
    private String activityIn;

    private String protocolShakePath;
    private String checkBoxShakePath;

    /**
     * Initializers on mirrored fields such as this one run before the constructor body and are
     * overwritten there, so they never reach transferUiConfig.
     */
    private int screenOrientation = -3;

    private boolean logBtnToastHidden;

    private float dialogAlpha = -1;

    private String protocolThreeName = null;
    private String protocolThreeURL = null;
    private int protocolThreeColor = DEFAULT_PROTOCOL_THREE_COLOR;

    private int privacyOperatorIndex = 0;

    /**
     * After construction this is always a three-element array built by makePrivacyConectTexts,
     * never null.
     */
    private String[] privacyConectTexts;

    private int privacyOffsetX = 0;


    private Drawable navReturnImgDrawable;

    private Drawable logoImgDrawable;

    private Drawable uncheckedImgDrawable;

    private Drawable checkedImgDrawable;

    private Drawable logBtnBackgroundDrawable;

    private Drawable pageBackgroundDrawable;

    private Drawable webNavReturnImgDrawable;

    private boolean webSupportedJavascript = true;

    //default null
    private String packageName = null;

    private String protocolAction = null;

    private boolean isHiddenLoading = false;

    private Drawable loadingImgDrawable;

    private String loadingBackgroundPath = null;

    private Drawable loadingBackgroundDrawable = null;

    private boolean privacyAlertIsNeedShow = false;

    private boolean privacyAlertIsNeedAutoLogin = true;

    private boolean tapPrivacyAlertMaskCloseAlert = true;

    private int privacyAlertAlignment = Gravity.CENTER;

    private int privacyAlertWidth;

    private int privacyAlertHeight;

    private int privacyAlertOffsetX = 0;

    private int privacyAlertOffsetY = 0;

    private String privacyAlertEntryAnimation;

    private String privacyAlertExitAnimation;

    /**
     * Holds the caller's array object or null, shared with the Builder.
     */
    private int[] privacyAlertCornerRadiusArray;

    private int privacyAlertBackgroundColor;

    private int privacyAlertTitleBackgroundColor;

    private float privacyAlertAlpha;

    private float privacyAlertMaskAlpha;

    private int privacyAlertTitleTextSize;

    private int privacyAlertTitleColor;

    private int privacyAlertTitleAlignment;

    private int privacyAlertTitleOffsetX;
    private int privacyAlertTitleOffsetY;

    private int privacyAlertContentTextSize;

    private int privacyAlertContentColor;

    private int privacyAlertContentBaseColor;

    private int privacyAlertContentBackgroundColor;

    private int privacyAlertContentAlignment;

    private String privacyAlertBtnBackgroundImgPath = null;

    private Drawable privacyAlertBtnBackgroundImgDrawable = null;

    private int privacyAlertBtnTextColor;

    private int privacyAlertBtnTextSize;

    private int privacyAlertBtnWidth;

    private int privacyAlertBtnHeigth;

    private boolean privacyAlertCloseBtnShow;

    private boolean privacyAlertMaskIsNeedShow;

    private String privacyAlertCloseImagPath;

    private Drawable privacyAlertCloseImagDrawable;

    private ImageView.ScaleType privacyAlertCloseScaleType = ImageView.ScaleType.CENTER;

    private int privacyAlertCloseImgWidth;
    private int privacyAlertCloseImgHeight;

    private boolean navUseFont;

    private String navFontName = null;

    private Typeface navTypeFace = null;

    private boolean numberUseFont;

    private Typeface numberTypeface = null;

    private String numberFontName = null;

    private boolean logBtnUseFont;

    private Typeface logBtnTypeface = null;

    private String logBtnFontName = null;

    private boolean sloganUseFont;

    private Typeface sloganTypeface = null;

    private String sloganFontName = null;

    private int checkBoxMarginTop = 0;

    private boolean swtichUseFont;

    private Typeface swtichTypeface = null;

    private String swtichFontName = null;

    private int webCacheMode = -1;

    private boolean protocolUseFont;

    private Typeface protocolTypeface = null;

    private String protocolFontName = null;

    private StateListDrawable logBtnBgStateListDrawable = null;
    private ColorStateList logBtnTextColorStateList = null;

    private boolean privacyAlertTitleTextUseFont;

    private Typeface privacyAlertTitleTypeface = null;

    private String privacyAlertTitleTextFontName = null;

    private String privacyAlertTitleText;

    private boolean privacyAlertContentTextUseFont;

    private Typeface privacyAlertContentTypeface = null;

    private String privacyAlertContentTextFontName = null;

    private int privacyAlertOwnOneColor;
    private int privacyAlertOwnTwoColor;
    private int privacyAlertOwnThreeColor;

    private int privacyAlertOperatorColor;

    private int protocolOwnOneColor;
    private int protocolOwnTwoColor;
    private int protocolOwnThreeColor;

    private int protocolOwnColor;

    private String privacyAlertBefore;

    private int privacyAlertContentHorizontalMargin;
    private int privacyAlertContentVerticalMargin;

    private boolean tapAuthPageMaskClosePage;

    private String privacyAlertEnd;

    private StateListDrawable privacyAlertBtnBgStateListDrawable;
    private ColorStateList privacyAlertBtnTextColorStateList;

    private int[] privacyAlertBtnGrivaty;

    private int privacyAlertBtnOffsetX;

    private int privacyAlertBtnOffsetY;

    private String privacyAlertBtnText;

    private boolean privacyAlertBtnUseFont;

    private Typeface privacyAlertBtnTypeface = null;

    private String privacyAlertBtnFontName = null;

    private String privacyAlertBtnTextColorPath = null;

    private int privacyAlertBtnHorizontalMargin = 0;

    private int privacyAlertBtnVerticalMargin = 0;

    //protocol name font(default false not use font)
    private Typeface protocolNameTypeface = null;
    private boolean protocolNameUseUnderLine = false;
    private Typeface privacyAlertProtocolNameTypeface = null;
    private boolean privacyAlertProtocolNameUseUnderLine = false;

    /**
     * Plain holder for the click listener; nothing in this class invokes it.
     */
    public void setUiClickListener(AuthUIControlClickListener clickListener) {
        this.uiClickListener = clickListener;
    }
    public AuthUIControlClickListener getUiClickListener() {
        return uiClickListener;
    }

    /**
     * Only this setter writes protocolChecked; the constructor and transferUiConfig do not touch
     * it.
     */
    public void setProtocolChecked(boolean checked) {
        this.protocolChecked = checked;
    }
    public boolean isProtocolChecked() {
        return protocolChecked;
    }

    /**
     * A flag set after creation that defaults to false and is not part of the Builder or
     * transferUiConfig.
     */
    public boolean isExpandAuthPageCheckedScope() {
        return expandAuthPageCheckedScope;
    }
    public void setExpandAuthPageCheckedScope(boolean expandAuthPageCheckedScope) {
        this.expandAuthPageCheckedScope = expandAuthPageCheckedScope;
    }

    /**
     * Only records the flag for isFullScreenWhenLandSpace; transferUiConfig does not pass it on.
     */
    public void keepAuthPageLandscapeFullSreen(boolean fullScreenWhenLandSpace) {
        this.fullScreenWhenLandSpace = fullScreenWhenLandSpace;
    }
    public boolean isFullScreenWhenLandSpace() {
        return fullScreenWhenLandSpace;
    }

    /**
     * Builds a new AuthUIConfig on every call from the fields the constructor copied, so two calls
     * yield separate configs with equal values but shared Drawable, Typeface, state-list and array
     * objects. By this point privacyOperatorIndex is already in 0 to 3 and privacyConectTexts
     * already holds three slots. The state set after creation, such as registered views, clean
     * flags, listeners and checkbox flags, plays no part in it.
     */
    public AuthUIConfig transferUiConfig() {
        return new AuthUIConfig.Builder()
                .setStatusBarColor(statusBarColor)
                .setBottomNavColor(bottomNavBarColor)
                .setLightColor(isLightColor)
                .setStatusBarHidden(isStatusBarHidden)
                .setStatusBarUIFlag(statusBarUIFlag)
                .setNavColor(navColor)
                .setNavText(navText)
                .setNavTextColor(navTextColor)
                .setNavReturnImgPath(navReturnImgPath)
                .setNavReturnImgWidth(navReturnImgWidth)
                .setNavReturnImgHeight(navReturnImgHeight)
                .setNavReturnHidden(navReturnHidden)
                .setNavReturnScaleType(navReturnScaleType)
                .setLogoImgPath(logoImgPath)
                .setLogoHidden(logoHidden)
                .setLogoScaleType(logoScaleType)
                .setNumberColor(numberColor)
                .setSwitchAccHidden(switchAccHidden)
                .setSwitchAccTextColor(switchAccTextColor)
                .setLogBtnText(logBtnText)
                .setLogBtnTextColor(logBtnTextColor)
                .setAppPrivacyOne(protocolOneName, protocolOneURL)
                .setAppPrivacyTwo(protocolTwoName, protocolTwoURL)
                .setAppPrivacyThree(protocolThreeName, protocolThreeURL)
                .setAppPrivacyColor(protocolColor, protocolOneColor)
                .setSloganTextColor(sloganTextColor)
                .setNumberSizeDp(numberSize)
                .setLogBtnBackgroundPath(logBtnBackgroundPath)
                .setLoadingImgPath(loadingImgPath)
                .setSloganOffsetY(sloganOffsetY)
                .setLogoOffsetY(logoOffsetY)
                .setLogoOffsetY_B(logoOffsetY_B)
                .setNumFieldOffsetY_B(numFieldOffsetY_B)
                .setNumFieldOffsetY(numFieldOffsetY)
                .setNumberFieldOffsetX(numberFieldOffsetX)
                .setSwitchOffsetY(switchOffsetY)
                .setSwitchOffsetY_B(switchOffsetY_B)
                .setLogBtnTextSizeDp(logBtnTextSize)
                .setLogBtnOffsetY(logBtnOffsetY)
                .setLogBtnOffsetY_B(logBtnOffsetY_B)
                .setLogBtnWidth(logBtnWidth)
                .setLogBtnHeight(logBtnHeight)
                .setLogBtnOffsetX(logBtnOffsetX)
                .setLogBtnMarginLeftAndRight(logBtnMarginLeftAndRight)
                .setPrivacyOffsetY(privacyOffsetY)
                .setPrivacyOffsetY_B(privacyOffsetY_B)
                .setSloganOffsetY_B(sloganOffsetY_B)
                .setCheckboxHidden(checkboxHidden)
                .setSloganText(sloganText)
                .setNavTextSizeDp(navTextSize)
                .setLogoWidth(logoWidth)
                .setLogoHeight(logoHeight)
                .setSwitchAccTextSizeDp(switchAccTextSize)
                .setSwitchAccText(switchAccText)
                .setSloganTextSizeDp(sloganTextSize)
                .setSloganHidden(sloganHidden)
                .setUncheckedImgPath(uncheckedImgPath)
                .setCheckedImgPath(checkedImgPath)
                .setCheckBoxHeight(checkBoxHeight)
                .setCheckBoxWidth(checkBoxWidth)
                .setPrivacyState(privacyState)
                .setProtocolGravity(protocolGravity)
                .setPrivacyTextSizeDp(privacyTextSize)
                .setPrivacyMargin(privacyMargin)
                .setPrivacyBefore(privacyBefore)
                .setVendorPrivacyPrefix(vendorPrivacyPrefix)
                .setVendorPrivacySuffix(vendorPrivacySuffix)
                .setPrivacyEnd(privacyEnd)
                .setDialogWidth(dialogWidth)
                .setDialogHeight(dialogHeight)
                .setDialogBottom(dialogBottom)
                .setDialogOffsetX(dialogOffsetX)
                .setDialogOffsetY(dialogOffsetY)
                .setPageBackgroundPath(pageBackgroundPath)
                .setNavHidden(navHidden)
                .setWebViewStatusBarColor(webViewStatusBarColor)
                .setWebNavColor(webNavColor)
                .setWebNavTextColor(webNavTextColor)
                .setWebNavTextSizeDp(webNavTextSize)
                .setWebNavReturnImgPath(webNavReturnImgPath)
                .setAuthPageActIn(authPageActIn, activityOut)
                .setAuthPageActOut(activityIn, authPageActOut)
                .setProtocolShakePath(protocolShakePath)
                .setCheckBoxShakePath(checkBoxShakePath)
                .setScreenOrientation(screenOrientation)
                .setProtocolLayoutGravity(protocolLayoutGravity)
                .setNumberLayoutGravity(numberLayoutGravity)
                .setLogBtnLayoutGravity(logBtnLayoutGravity)
                .setPrivacyOffsetX(privacyOffsetX)
                .setLogBtnToastHidden(logBtnToastHidden)
                .setDialogAlpha(dialogAlpha)
                .setWebSupportedJavascript(webSupportedJavascript)
                .setPrivacyOperatorIndex(privacyOperatorIndex)
                .setPrivacyConectTexts(privacyConectTexts)
                .setNavReturnImgDrawable(navReturnImgDrawable)
                .setLogoImgDrawable(logoImgDrawable)
                .setCheckedImgDrawable(checkedImgDrawable)
                .setUncheckedImgDrawable(uncheckedImgDrawable)
                .setLogBtnBackgroundDrawable(logBtnBackgroundDrawable)
                .setPageBackgroundDrawable(pageBackgroundDrawable)
                .setWebNavReturnImgDrawable(webNavReturnImgDrawable)

                .setPackageName(packageName)
                .setProtocolAction(protocolAction)

                .setLoadingImgDrawable(loadingImgDrawable)
                .setLoadingBackgroundPath(loadingBackgroundPath)
                .setLoadingBackgroundDrawable(loadingBackgroundDrawable)
                .setHiddenLoading(isHiddenLoading)

                .setPrivacyAlertIsNeedShow(privacyAlertIsNeedShow)
                .setPrivacyAlertIsNeedAutoLogin(privacyAlertIsNeedAutoLogin)

                .setTapPrivacyAlertMaskCloseAlert(tapPrivacyAlertMaskCloseAlert)

                .setPrivacyAlertAlignment(privacyAlertAlignment)
                .setPrivacyAlertWidth(privacyAlertWidth)
                .setPrivacyAlertHeight(privacyAlertHeight)
                .setPrivacyAlertOffsetY(privacyAlertOffsetY)
                .setPrivacyAlertOffsetX(privacyAlertOffsetX)
                .setPrivacyAlertEntryAnimation(privacyAlertEntryAnimation)
                .setPrivacyAlertExitAnimation(privacyAlertExitAnimation)
                .setPrivacyAlertCornerRadiusArray(privacyAlertCornerRadiusArray)

                .setPrivacyAlertBackgroundColor(privacyAlertBackgroundColor)

                .setPrivacyAlertAlpha(privacyAlertAlpha)

                .setPrivacyAlertMaskAlpha(privacyAlertMaskAlpha)

                .setPrivacyAlertTitleTextSize(privacyAlertTitleTextSize)
                .setPrivacyAlertTitleColor(privacyAlertTitleColor)
                .setPrivacyAlertTitleBackgroundColor(privacyAlertTitleBackgroundColor)
                .setPrivacyAlertTitleAlignment(privacyAlertTitleAlignment)
                .setPrivacyAlertTitleOffsetX(privacyAlertTitleOffsetX)
                .setPrivacyAlertTitleOffsetY(privacyAlertTitleOffsetY)

                .setPrivacyAlertContentTextSize(privacyAlertContentTextSize)
                .setPrivacyAlertContentColor(privacyAlertContentColor)
                .setPrivacyAlertContentBaseColor(privacyAlertContentBaseColor)
                .setPrivacyAlertContentBackgroundColor(privacyAlertContentBackgroundColor)
                .setPrivacyAlertContentAlignment(privacyAlertContentAlignment)
                .setPrivacyAlertContentHorizontalMargin(privacyAlertContentHorizontalMargin)
                .setPrivacyAlertContentVerticalMargin(privacyAlertContentVerticalMargin)

                .setPrivacyAlertBtnBackgroundImgPath(privacyAlertBtnBackgroundImgPath)
                .setPrivacyAlertBtnTextColor(privacyAlertBtnTextColor)
                .setPrivacyAlertBtnTextColorPath(privacyAlertBtnTextColorPath)
                .setPrivacyAlertBtnTextSize(privacyAlertBtnTextSize)
                .setPrivacyAlertBtnBackgroundImgDrawable(privacyAlertBtnBackgroundImgDrawable)
                .setPrivacyAlertBtnWidth(privacyAlertBtnWidth)
                .setPrivacyAlertBtnHeigth(privacyAlertBtnHeigth)

                .setPrivacyAlertCloseBtnShow(privacyAlertCloseBtnShow)
                .setPrivacyAlertCloseImagPath(privacyAlertCloseImagPath)
                .setPrivacyAlertCloseScaleType(privacyAlertCloseScaleType)
                .setPrivacyAlertCloseImagDrawable(privacyAlertCloseImagDrawable)
                .setPrivacyAlertCloseImgWidth(privacyAlertCloseImgWidth)
                .setPrivacyAlertCloseImgHeight(privacyAlertCloseImgHeight)

                .setPrivacyAlertMaskIsNeedShow(privacyAlertMaskIsNeedShow)
                .useNavFontAndPath(navUseFont, navFontName)
                .setNavTypeface(navTypeFace)
                .useNumberFontAndPath(numberUseFont, numberFontName)
                .setNumberTypeface(numberTypeface)
                .useLogBtnFontAndPath(logBtnUseFont, logBtnFontName)
                .setLogBtnTypeface(logBtnTypeface)
                .useSloganFontAndPath(sloganUseFont, sloganFontName)
                .setSloganTypeface(sloganTypeface)
                .setCheckBoxMarginTop(checkBoxMarginTop)
                .useSwitchFontAndPath(swtichUseFont, swtichFontName)
                .setSwitchTypeface(swtichTypeface)
                .setWebCacheMode(webCacheMode)
                .useProtocolFontAndPath(protocolUseFont, protocolFontName)
                .setProtocolTypeface(protocolTypeface)
                .setLogBtnBgStateListDrawable(logBtnBgStateListDrawable)
                .setLogBtnTextColorStateList(logBtnTextColorStateList)
                .usePrivacyAlertTitleFontAndPath(privacyAlertTitleTextUseFont, privacyAlertTitleTextFontName)
                .setPrivacyAlertTitleTypeface(privacyAlertTitleTypeface)
                .setPrivacyAlertTitleContent(privacyAlertTitleText)
                .usePrivacyAlertContentFontAndPath(privacyAlertContentTextUseFont, privacyAlertContentTextFontName)
                .setPrivacyAlertContentTypeface(privacyAlertContentTypeface)
                .setPrivacyAlertOneColor(privacyAlertOwnOneColor)
                .setPrivacyAlertTwoColor(privacyAlertOwnTwoColor)
                .setPrivacyAlertThreeColor(privacyAlertOwnThreeColor)
                .setPrivacyAlertOperatorColor(privacyAlertOperatorColor)
                .setPrivacyOneColor(protocolOwnOneColor)
                .setPrivacyTwoColor(protocolOwnTwoColor)
                .setPrivacyThreeColor(protocolOwnThreeColor)
                .setPrivacyOperatorColor(protocolOwnColor)
                .setPrivacyAlertBefore(privacyAlertBefore)
                .setTapAuthPageMaskClosePage(tapAuthPageMaskClosePage)
                .setPrivacyAlertEnd(privacyAlertEnd)
                .setPrivacyAlertBtnBgStateListDrawable(privacyAlertBtnBgStateListDrawable)
                .setPrivacyAlertBtnTextColorStateList(privacyAlertBtnTextColorStateList)
                .setPrivacyAlertBtnGrivaty(privacyAlertBtnGrivaty)
                .setPrivacyAlertBtnOffsetX(privacyAlertBtnOffsetX)
                .setPrivacyAlertBtnOffsetY(privacyAlertBtnOffsetY)
                .usePrivacyAlertBtnFontAndPath(privacyAlertBtnUseFont, privacyAlertBtnFontName)
                .setPrivacyAlertBtnTypeface(privacyAlertBtnTypeface)
                .setPrivacyAlertBtnContent(privacyAlertBtnText)
                .setPrivacyAlertBtnHorizontalMargin(privacyAlertBtnHorizontalMargin)
                .setPrivacyAlertBtnVerticalMargin(privacyAlertBtnVerticalMargin)

                .setProtocolNameTypeface(protocolNameTypeface)
                .protocolNameUseUnderLine(protocolNameUseUnderLine)
                .setPrivacyAlertProtocolNameTypeface(privacyAlertProtocolNameTypeface)
                .privacyAlertProtocolNameUseUnderLine(privacyAlertProtocolNameUseUnderLine)
                .create();
    }

    /**
     * Stores the handler that getSwitchLogin returns; replacing it affects only later reads.
     */
    public void setSwitchLoginBack(DorsarixFusionSwitchLogin switchLogin) {
        this.switchLogin = switchLogin;
    }

    public DorsarixFusionSwitchLogin getSwitchLogin() { return switchLogin; }

    /**
     * Returns the live Builder, not a copy: changing it does not alter this model's fields or
     * transferUiConfig output, but does change what the next create() on it produces.
     */
    public Builder getBuilder() {
        return builder;
    }

    /**
     * Returns the value copied at construction, -3 unless the Builder set another.
     */
    public int getScreenOrientation() {
        return screenOrientation;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the copied value, 0xFFFFFFFF unless the Builder set another.
     */
    public int getPrivacyAlertContentBackgroundColor() {
        return privacyAlertContentBackgroundColor;
    }

    public int getSwitchOffsetY() {
        return switchOffsetY;
    }

    /**
     * Returns the copied privacyAlertIsNeedShow, false unless set on the Builder.
     */
    public boolean isPrivacyAlertIsNeedShow() {
        return privacyAlertIsNeedShow;
    }

    /**
     * Returns authPageActOut as copied from the first argument of the Builder's setAuthPageActOut.
     */
    public String getAuthPageActOut() {
        return authPageActOut;
    }

    /**
     * These getters report whether the matching remove* call has happened; once true they stay
     * true for this model.
     */
    public boolean isCleanPrivacyXmlConfig() {
        return cleanPrivacyXmlConfig;
    }

    public boolean isCleanAuthXmlConfig() {
        return cleanAuthXmlConfig;
    }

    public boolean isCleanPrivacyAuthViewConfig() {
        return cleanPrivacyAuthViewConfig;
    }

    public boolean isCleanAuthViewConfig() {
        return cleanAuthViewConfig;
    }

    /**
     * Returns the map itself or null, not a copy, so callers can change the registrations through
     * it; it is null before the first add and after clenAllViews.
     */
    public HashMap<String, AuthRegisterViewConfig> getAuthMap() {
        return authMap;
    }

    public HashMap<String, AuthRegisterViewConfig> getPrivacyMap() {
        return privacyMap;
    }

    /**
     * Same for the lists: the live ArrayList or null.
     */
    public ArrayList<AuthRegisterXmlConfig> getAuthXmlList() {
        return authXmlList;
    }

    public ArrayList<AuthRegisterXmlConfig> getPrivacyXmlList() {
        return privacyXmlList;
    }


    /**
     * Creates the list on first use; ArrayList keeps duplicates and null entries, so adding the
     * same config twice registers it twice.
     */
    @AuthNumber
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig xmlConfig) {
        if (authXmlList == null){
            authXmlList = new ArrayList<>();
        }
        authXmlList.add(xmlConfig);
    }

    /**
     * Privacy-alert counterpart with its own list, the same lazy creation and the same duplicate
     * behavior.
     */
    public void addPrivacyRegisterXmlConfig(AuthRegisterXmlConfig xmlConfig) {
        if (privacyXmlList == null){
            privacyXmlList = new ArrayList<>();
        }
        privacyXmlList.add(xmlConfig);
    }

    /**
     * Only raises cleanAuthXmlConfig; the registered list stays, so getAuthXmlList still returns
     * everything added.
     */
    public void removeAuthRegisterXmlConfig() {
        cleanAuthXmlConfig = true;
    }

    /**
     * Same flag-only behavior for the privacy XML list.
     */
    public void removePrivacyRegisterXmlConfig() {
        cleanPrivacyXmlConfig = true;
    }

    /**
     * HashMap.put replaces an earlier config under the same tag and accepts a null tag as a key;
     * the map is created on first use.
     */
    public  void addAuthRegistViewConfig(String tag, AuthRegisterViewConfig config){
        if(authMap == null){
            authMap = new HashMap<>();
        }
        authMap.put(tag,config);
    }

    /**
     * Privacy-alert map with the same lazy creation and tag replacement rule.
     */
    public  void addPrivacyAuthRegistViewConfig(String tag, AuthRegisterViewConfig config){
        if(privacyMap == null){
            privacyMap = new HashMap<>();
        }
        privacyMap.put(tag,config);
    }

    /**
     * Flag-only, like the XML remove methods; the map keeps its entries.
     */
    public void removeAuthRegisterViewConfig(){
        cleanAuthViewConfig = true;
    }

    public void removePrivacyAuthRegisterViewConfig(){
        cleanPrivacyAuthViewConfig = true;
    }

    /**
     * Each collection is cleared before being dropped, so any caller still holding a reference
     * from a getter sees it empty instead of stale. Afterwards every getter returns null until the
     * next add creates a fresh collection, and the clean flags keep their values.
     */
    public void clenAllViews(){
        if (authMap != null) {
            authMap.clear();
            authMap = null;
        }
        if (privacyMap != null) {
            privacyMap.clear();
            privacyMap = null;
        }
        if (authXmlList != null) {
            authXmlList.clear();
            authXmlList = null;
        }
        if (privacyXmlList != null) {
            privacyXmlList.clear();
            privacyXmlList = null;
        }
    }

    /**
     * Looks up the login callback on the NumberAuthUtil singleton and calls onSuccess on it when
     * one is set; with no callback the call does nothing.
     */
    public void quitPrivacyPage(){
        if(NumberAuthUtil.getInstance().getLoginCallBack() != null){
            NumberAuthUtil.getInstance().getLoginCallBack().onSuccess();
        }
    }

    /**
     * Same lookup, calling onCancel instead; with no callback there is no effect.
     */
    public void otherPhoneLogin(){
        if(NumberAuthUtil.getInstance().getLoginCallBack() != null){
            NumberAuthUtil.getInstance().getLoginCallBack().onCancel();
        }
    }

    /**
     * Mutable statics read by the Builder's field initializers, so reassigning one affects only
     * Builders created afterwards. The three protocol link defaults hold one value, and the
     * protocol and slogan text defaults share another.
     */
    public static int DEFAULT_STATUS_BAR_COLOR = 0xffffffff;
    public static int DEFAULT_BOTTOM_NAV_COLOR = 0xff000000;
    public static int DEFAULT_NAV_COLOR = 0xff026ed2;
    public static int DEFAULT_NAV_TEXT_COLOR = 0xffffffff;
    public static int DEFAULT_WEB_STATUS_BAR_COLOR = 0xffffffff;
    public static int DEFAULT_WEB_NAV_COLOR = 0xff026ed2;
    public static int DEFAULT_WEB_NAV_TEXT_COLOR = 0xffffffff;
    public static int DEFAULT_NUMBER_COLOR = 0xff000000;
    public static int DEFAULT_SWITCH_ACC_TEXT_COLOR = 0xff666666;
    public static int DEFAULT_LOGIN_BTN_TEXT_COLOR = 0xffffffff;
    public static int DEFAULT_PROTOCOL_ONE_COLOR = 0xff388ded;
    public static int DEFAULT_PROTOCOL_TWO_COLOR = 0xff388ded;
    public static int DEFAULT_PROTOCOL_THREE_COLOR = 0xff388ded;
    public static int DEFAULT_PROTOCOL_COLOR = 0xff999999;
    public static int DEFAULT_SLOGAN_TEXT_COLOR = 0xff999999;

    /**
     * DP_MODE sets only bit 30, giving 0x40000000, while SP_MODE is 0x0 << 30, which is 0 and
     * leaves both top bits clear.
     */
    public static final int DP_MODE = 0x1 << 30;
    public static final int SP_MODE = 0x0 << 30;

    private static final int MODE_SHIFT = 30;
    /**
     * With MODE_SHIFT at 30, 0x3 << 30 sets bits 30 and 31, so the int is 0xC0000000, negative at
     * -1073741824; it covers exactly the two bits that DP_MODE and SP_MODE can occupy.
     */
    private static final int MODE_MASK  = 0x3 << MODE_SHIFT;
}
