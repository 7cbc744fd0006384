/*
 * Holds the string keys that the render code passes to the bridge's SDK config lookup, as
 * NativeRenderer does with RENDER_TEMPLATE_MAP. Each value is the exact config entry name, so
 * changing a string changes which setting is read.
 */
package com.elravo.sdk.business.render;

/**
 * 渲染相关的配置键.
 */

public class RenderConfigKeys {
    /**
     * CTA按钮文字动画
     */
    public static final String CTA_ANIM_STYLE = "sdk_cta_anim_style";



    /**
     * 阴影开关
     */
    public static final String HIDE_SHADOW = "sdk_hide_shadow";



    public static final String AD_TURN_OPEN = "sdk_ad_turn_open";



    /**
     * 大图显示方式
     */
    public static final String PIC_VIEW_SHOW_TYPE = "picview_showtype";



    /**
     * 为竖版增加背景
     */
    public static final String VER_ADD_BG = "ver_add_bg";


    /**
     * 渲染的动画时间间隔
     */
    public static final String RENDER_ANIM_INTERVAL = "render_anim_interval";


    /**
     * 模板3 APK信息展开
     */
    public static final String TEMPLATE3_APK_FORM = "sdk_template3_apk_form";


    /**
     * 模板映射配置，值为模板id列表
     */
    public static final String RENDER_TEMPLATE_MAP = "sdk_render_template_map";

    /**
     * 模板标题后缀
     */
    public static final String TEMPLATE_TITLE_SUFFIX = "template_title_sufixx";

    /**
     * CTA的新版高度
     */
    public static final String CTA_NEW_HEIGHT = "sdk_cta_new_height";

    /**
     * 是否修正CTA的高度
     */
    public static final String CTA_HEIGHT_ADJUST = "sdk_cta_height_adjust";


    /**
     * 夜间模式下APK信息的文字颜色
     */
    public static final String NIGHT_APK_TEXT_COLOR = "night_apk_elements_textcolor";

}
