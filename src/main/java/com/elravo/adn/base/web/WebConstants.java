/*
 * Holds the string keys used to store and read a web page's title, URL, data, download flag and ad
 * app details.
 */
package com.elravo.adn.base.web;

/**
 * Web页面相关的常量
 */
public class WebConstants {

    public static final String TITLE = "title";//标题
    public static final String URL = "url";//链接
    public static final String DATA = "data";//数据
    public static final String FORBID_PAGE_DL = "forbid_page_dl";//是否禁止页面下载

    public static final String WX_APP_ID = "wx_app_id";

    public static final String AD_APP_NAME = "ad_app_name";

    public static final String AD_APP_LOGO = "ad_app_logo";

    public static final String AD_APP_PKG = "ad_app_pkg";

    public static final String AD_PID = "ad_pid";

}
