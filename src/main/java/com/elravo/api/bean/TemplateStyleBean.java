/*
 * Models one template entry: an integer id, a style-id string, and a nested content object reached
 * through TemplateContent. TemplateContent in turn hands out ApkInfo and, through BaseBean.get,
 * TemplateParameter blocks keyed by its constants. These wrappers share the nested JSON objects,
 * so edits through them change this bean's JSON.
 */
package com.elravo.api.bean;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateStyleBean extends BaseBean {

    private static final String TEMPLATE_APPLY_STYLE_IDS = "template_apply_style_ids";
    private static final String TEMPLATE_CONTENT = "template_content";
    private static final String TEMPLATE_ID = "template_id";

    public TemplateStyleBean(JSONObject json) {
        super(json);
    }


    /**
     * optString gives an empty string when template_apply_style_ids is absent; the value comes
     * back as stored, with no splitting here.
     */
    public String getTemplateApplyStyleIds() {
        return mJson.optString(TEMPLATE_APPLY_STYLE_IDS);
    }

    /**
     * Never returns null: a missing or non-object template_content gives a TemplateContent over
     * null, whose get returns null and whose getApkInfo returns an ApkInfo over null.
     */
    public TemplateContent getTemplateContent() {
        JSONObject jsonObject = mJson.optJSONObject(TEMPLATE_CONTENT);
        return new TemplateContent(jsonObject);
    }

    /**
     * optInt without a fallback yields 0 when template_id is absent or not numeric.
     */
    public int getTemplateId() {
        return mJson.optInt(TEMPLATE_ID);
    }


    public void setTemplateApplyStyleIds(String templateApplyStyleIds) {
        try {
            mJson.put(TEMPLATE_APPLY_STYLE_IDS, templateApplyStyleIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setTemplateContent(TemplateContent templateContent) {
        try {
            mJson.put(TEMPLATE_CONTENT, templateContent.getJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setTemplateId(int templateId) {
        try {
            mJson.put(TEMPLATE_ID, templateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class TemplateContent extends BaseBean {
        private static final String APK_INFO = "apk_info";

        /**
         * Key names that callers can pass to BaseBean.get on this content to obtain
         * TemplateParameter blocks; this class reads none of them itself.
         */
        public static final String AD_DYNAMIC_DESC = "dynamic_desc";

        public static final String CTA = "cta";
        public static final String COVER = "cover";
        public static final String AD = "ad";
        public static final String AD_TITLE = "ad_title";
        public static final String AD_DESC = "ad_desc";
        public static final String AD_SOURCE = "ad_source";
        public static final String AD_ICON = "ad_icon";
        public static final String AD_SUB_DESC = "ad_sub_desc";
        public static final String AD_TV_ENTER = "tv_enter";
        public static final String AD_TV_TABLE = "tv_table";
        public static final String AD_COUPON = "ad_voucher";
        public static final String DISLIKE = "dislike";



        public TemplateContent(JSONObject json) {
            super(json);
        }

        /**
         * With no content JSON this returns an ApkInfo over null even when a default is given.
         * With apk_info missing or not an object it returns a non-null defaultApkInfo; otherwise
         * it returns an ApkInfo over apk_info, or over null when both are absent.
         */
        public ApkInfo getApkInfo(@Nullable ApkInfo defaultApkInfo) {
            if (null == mJson) {
                return new ApkInfo(null);
            }
            JSONObject jsonObject = mJson.optJSONObject(APK_INFO);
            if (null == jsonObject && null != defaultApkInfo) {
                return defaultApkInfo;
            }
            return new ApkInfo(jsonObject);
        }

        public void setApkInfo(ApkInfo apkInfo) {
            try {
                mJson.put(APK_INFO, apkInfo.getJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    public static class ApkInfo extends BaseBean {
        /**
         * Key names for app details; ApkInfo adds no getters, so callers read these keys from
         * getJson() using the constants.
         */
        public static final String PRIVACY = "privacy";
        public static final String APP_NAME = "app_name";
        public static final String FUNCTION_DESC = "function_desc";
        public static final String DEVELOPER = "developer";
        public static final String PERMISSION = "permission";
        public static final String VERSION = "version";
        public static final String PUBLISH_TIME = "publish_time";
        public static final String SOURCE = "source";

        public ApkInfo(JSONObject json) {
            super(json);
        }

    }


}
