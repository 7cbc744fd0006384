/*
 * Runtime-retained annotation that also serves as a table of integer view tags: overlays use
 * 100–102, core ad elements 600–616, and app information elements 620–626.
 */
package com.elravo.remote;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IViewTag {
    int SDK_CONTENT_OVERLAY_TAG = 100;
    int SDK_ICON_OVERLAY_TAG = 101;
    int SDK_COUPON_OVERLAY_TAG = 102;

    int SDK_AD_CTA_VIEW = 600;
    int SDK_AD_ICON_VIEW = 601;
    int SDK_AD_TITLE_VIEW = 602;
    int SDK_AD_DESC_VIEW = 603;
    int SDK_AD_CONTENT_VIEW = 604;
    int AD_PRICE_VIEW = 605;
    int AD_START_RATING_VIEW = 606;
    int AD_STORE_VIEW = 607;
    int AD_ADVERTISER_VIEW = 608;
    int SDK_AD_CLOSE_VIEW = 609;
    int SDK_AD_SOURCE_VIEW = 610;
    int AD_ROOT_VIEW = 611;
    int SDK_AD_SUB_DESC_VIEW = 612;
    int SDK_AD_COUPON = 613;
    int SDK_AD_DYNAMIC_DESC = 614;
    int SDK_AD_TV_TABLE_VIEW = 615;
    int SDK_AD_LIVETV_ENTER_VIEW = 616;

    int SDK_AD_PRIVACY_VIEW = 621;
    int SDK_AD_PERMISSION_VIEW = 622;
    int SDK_AD_DEVELOPER_VIEW = 623;
    int SDK_AD_APP_NAME_VIEW = 624;
    int SDK_AD_APP_SOURCE = 625;
    int SDK_AD_FUNCTION_DESC_VIEW = 626;

    /**
     * Every value here is distinct; 620 sits just below the 621–626 block declared above it.
     */
    int SDK_AD_VERSION_VIEW = 620;
}
