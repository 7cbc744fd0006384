/*
 * Shared string keys for extra asset fields, so code that writes and code that reads those fields
 * agree on spelling.
 */
package com.elravo.common;

/**
 * 额外的 Asset 可供聚合SDK外部扩展的字段
 */
public class ExtraAssetsConstant {
    public static final String ANCHOR_ID = "anchor_id";
    public static final String SCHEME = "scheme";
    public static final String SUPPORT_LIVE = "support_live";
    public static final String SID = "sid";
    public static final String CLICK_URL = "turl_0";
}
