/*
 * fastjson binding for a per-package ad scene list. pkg_name gives the package, and content holds
 * entries with a numeric ad type, its name and a list of app scene names. @Keep keeps the class
 * and its members through shrinking, so reflective binding can still find them.
 */
package com.elravo.sdk.dg.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class AdSceneBean {
    /**
     * One content entry; JSON keys map to fields by their JSONField names, and because adType is
     * an Integer, a missing ad_type stays null.
     */
    public static class AdSceneItem {
        @JSONField(name = "ad_type")
        private Integer adType;
        @JSONField(name = "ad_type_name")
        private String adTypeName;
        @JSONField(name = "app_scene_name")
        private List<String> appSceneNames;

        public Integer getAdType() {
            return adType;
        }

        public String getAdTypeName() {
            return adTypeName;
        }

        public List<String> getAppSceneNames() {
            return appSceneNames;
        }

        public void setAdType(Integer adType) {
            this.adType = adType;
        }

        public void setAdTypeName(String adTypeName) {
            this.adTypeName = adTypeName;
        }

        public void setAppSceneNames(List<String> appSceneNames) {
            this.appSceneNames = appSceneNames;
        }
    }

    @JSONField(name = "pkg_name")
    private String pkgName;
    @JSONField(name = "content")
    private List<AdSceneItem> content;

    public List<AdSceneItem> getContent() {
        return content;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setContent(List<AdSceneItem> content) {
        this.content = content;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
