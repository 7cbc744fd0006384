/*
 * Reads string settings from a template's expand object, as returned by
 * TemplateParameter.getExpand; each getter looks up one fixed key in the inherited mJson.
 */
package com.elravo.api.bean;

import org.json.JSONObject;

public class TemplateExpand extends BaseBean {

    private static final String ADINTER_DOWNLOAD = "adinter_download";
    private static final String ADINTER_NODOWNLOAD = "adinter_nodownload";
    private static final String CLICK_COUNT_RANGE = "click_count_range";//点击量显示范围配置
    private static final String DOWNLOAD_COUNT_RANGE = "download_count_range";//下载量显示范围配置
    private static final String READER_COUNT_RANGE = "reader_count_range";//阅读用户显示范围配置
    private static final String STAR_RATE_RANGE = "star_rate_range";//使用评分显示范围配置


    public TemplateExpand(JSONObject json) {
        super(json);
    }

    /**
     * optString returns an empty string when the key is absent and turns a stored number into its
     * text, so these getters return non-null strings as long as mJson itself is non-null.
     */
    public String getAdInterDownload() {
        return mJson.optString(ADINTER_DOWNLOAD);
    }
    public String getAdInterNoDownload() {
        return mJson.optString(ADINTER_NODOWNLOAD);
    }
    public String getClickCountRange() {
        return mJson.optString(CLICK_COUNT_RANGE);
    }
    public String getDownloadCountRange() {
        return mJson.optString(DOWNLOAD_COUNT_RANGE);
    }
    public String getReaderCountRange() {
        return mJson.optString(READER_COUNT_RANGE);
    }
    public String getStarRateRange() {
        return mJson.optString(STAR_RATE_RANGE);
    }


}
