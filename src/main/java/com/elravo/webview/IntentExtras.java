package com.elravo.webview;

/**
 * {@link android.content.Intent} 使用的额外键常量，
 * 用于向 {@link SdkBrowserActivity} 传递浏览器启动参数。
 */
public class IntentExtras {
    /**
     * {@link String} 类型的额外字段，保存用于获取
     * {@link com.elravo.api.IActivityBridge} 的 key。
     */
    public static final String EXTRA_BRIDGE_IMP = "bridge_imp";

    /**
     * 可选的 {@link String} 额外字段，包含
     * 浏览器要加载的 URL。
     */
    public static final String EXTRA_AD_URL = "ad_url";

    /**
     * 可选的 {@link String} 额外字段，包含
     * 显示在浏览器 UI 中的标题。
     */
    public static final String EXTRA_AD_TITLE = "ad_title";

    /**
     * 当未提供 {@link #EXTRA_AD_URL} 时用于加载 {@link android.webkit.WebView}
     * 的可选 HTML 内容。
     */
    public static final String EXTRA_HTML_CONTENT = "html_content";
}
