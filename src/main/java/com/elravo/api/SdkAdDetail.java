/*
 * Describes one returned ad: its id, image creative URLs and video URLs. Each click target is kept
 * as a pair of a CLICK_TYPE_* string and its URL. All three lists start empty rather than null.
 */
package com.elravo.api;

import android.util.Pair;

import java.util.ArrayList;

public class SdkAdDetail {

    public static final String CLICK_TYPE_DOWNLOAD = "app_download";
    public static final String CLICK_TYPE_APP_SCHEME = "app_scheme";
    public static final String CLICK_TYPE_OTHER = "other"; // 包括：网页跳转等

    public String adId;
    public ArrayList<String> creativeUrls = new ArrayList<>();// 如果是视频素材，则没有创意Url这一项（空list）
    public ArrayList<String> videoUrls = new ArrayList<>();// 视频素材的地址，如若是图片素材，则没有此参数
    // Pair<clickType, clickUrl>
    public ArrayList<Pair<String, String>> clickUrls = new ArrayList<>();
}
