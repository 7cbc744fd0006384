/*
 * Holds one process-wide default FusionNumberAuthModel for the one-tap login page. getInstance
 * lazily creates the single holder under a class lock, and its constructor builds the model once
 * through the builder chain. Every later getInstance call therefore hands back the same
 * configuration object. Callers read it through getDefault_config or the public field. Nothing
 * here rebuilds it, so changes made to the shared model are seen by all readers.
 */
package com.dorsarix.fusion.auth.numberauth;

import android.graphics.Color;
import android.view.Gravity;

public class DorsarixFusionNumberUtils {

    /**
     * Assigned once in the constructor. It is public and non-final, so any caller can replace it,
     * and all later readers of this holder then see the replacement.
     */
    public FusionNumberAuthModel defaultConfig;


    /**
     * Double-checked locking. The unsynchronized first test avoids taking the lock once the holder
     * exists. The second test inside the lock stops two threads that both saw null from each
     * creating a holder. This relies on instance being volatile, so no thread sees the reference
     * before construction finishes.
     */
    public static DorsarixFusionNumberUtils getInstance() {
        if (instance == null) {
            synchronized (DorsarixFusionNumberUtils.class) {
                if (instance == null) {
                    instance = new DorsarixFusionNumberUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Volatile is what makes the double-checked locking in getInstance correct. Because the field
     * is public, it can also be written directly, bypassing that method.
     */
    public static volatile DorsarixFusionNumberUtils instance;

    public DorsarixFusionNumberUtils() {
        // Builds the whole default in a single builder statement ending in create. Sizes and
        // offsets are plain numbers handed to the model: for example the slogan offset is 250 and
        // the login button offset 280 with height 45, and the privacy alert is 320 by 320 with a
        // mask alpha of 0.3. Names like fusion_loginbtn and fusion_nav_back_gray are passed as
        // strings, not resource ids, so the compiler does not check them.
        defaultConfig = new FusionNumberAuthModel.Builder()

                .setAppPrivacyOne("用户协议", "https://terms.vendor.example/user-agreement.html")
                .setAppPrivacyTwo("个人信息保护政策", "https://terms.vendor.example/privacy-policy.html")
                .setPrivacyOperatorIndex(2)
                .setPrivacyConectTexts(new String[]{"、", "和", "、"})

                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                // 协议上布局位置
                .setProtocolGravity(Gravity.LEFT)

                // 隐藏导航栏
                .setNavHidden(true)
                // nav 标题颜色
                .setNavTextColor(Color.BLACK)
                .setNavReturnImgPath("fusion_nav_back_gray")
                // 登录按钮是否隐藏Toast
                .setLogBtnToastHidden(true)

                .setSwitchAccHidden(true)
                .setSwitchAccText("更多登录方式 >")
                .setSloganOffsetY(250)
                // 设置协议处于WebView时Action
                .setProtocolAction("com.fusion.auth")
                // 设置slogan大小
                .setSloganTextSizeDp(12)
                // 号码框X偏移量
                .setNumberFieldOffsetX(30)
                // 一键登录按钮偏移量
                .setLogBtnOffsetY(280)
                .setLogBtnHeight(45)
                .setLogBtnTextSizeDp(16)

                // 导航栏（nav）背景色
                .setNavColor(Color.WHITE)
                // 授权页状态栏颜色
                .setStatusBarColor(Color.WHITE)
                // webView页状态栏颜色
                .setWebViewStatusBarColor(Color.WHITE)
                // 是否为白色模式
                .setLightColor(true)
                // 底部区域背景色
                .setBottomNavColor(Color.TRANSPARENT)
                // WebView导航栏标题文字大小
                .setWebNavTextSizeDp(20)

                // 授权页Activity进入动画
                .setAuthPageActIn("fusion_outactivity", "fusion_inactivity")
                // 授权页Activity退出动画
                .setAuthPageActOut("fusion_inactivity", "fusion_outactivity")
                //背景
                .setPageBackgroundPath("fusion_page_background_color")

                //登录按钮
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnBackgroundPath("fusion_loginbtn")
                // 隐私提示页是否需要展示
                .setPrivacyAlertIsNeedShow(true)
                // 隐私弹窗点击同意后自动登录
                .setPrivacyAlertIsNeedAutoLogin(true)
                // 隐私提示界面对齐方式
                .setPrivacyAlertAlignment(Gravity.CENTER)
                // 隐私提示界面背景
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                // 隐私提示界面的透明度（0-1）
                .setPrivacyAlertAlpha(1.0f)
                // 隐私提示界面外部蒙层的透明度（0-1）
                .setPrivacyAlertMaskAlpha(0.3f)
                // 隐私提示界面的宽度
                .setPrivacyAlertWidth(320)
                // 隐私提示界面的高度
                .setPrivacyAlertHeight(320)
                // 隐私提示界面圆角
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                // 隐私提示界面标题字体大小
                .setPrivacyAlertTitleTextSize(15)
                // 隐私提示界面标题颜色
                .setPrivacyAlertTitleColor(Color.BLACK)
                // 隐私提示界面协议字体大小
                .setPrivacyAlertContentTextSize(12)
                // 隐私提示界面点击协议字体颜色
                .setPrivacyAlertContentColor(Color.BLUE)
                // 隐私提示界面协议字体颜色
                .setPrivacyAlertContentBaseColor(Color.RED)
                // 隐私提示界面协议两侧间距
                .setPrivacyAlertContentHorizontalMargin(40)
                // 隐私提示界面协议文字对齐方式
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                // 隐私提示界面协议上下间距
                .setPrivacyAlertContentVerticalMargin(30)
                // 隐私提示界面按钮字体颜色
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                // 隐私提示界面进入动画
                .setPrivacyAlertEntryAnimation("in_activity")
                // 隐私提示界面退出动画
                .setPrivacyAlertExitAnimation("out_activity")

                .create();
    }

    /**
     * Returns the field itself rather than a copy, so edits made through the result affect every
     * user of the default.
     */
    public FusionNumberAuthModel getDefault_config() {
        return defaultConfig;
    }
}
