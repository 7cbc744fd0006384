package vch.qqf.common.bean;

import org.json.JSONObject;

/**
 * What the SDK reports once its init succeeds (QfqBaseInitializer.notifySdkInitSuccess): the
 * member id, the switches the server sent and the app's custom config.
 */
public class QfqSdkInfo {

    private String memberId;
    private boolean adPopConfirm;
    private boolean appOpen;
    private JSONObject customConfig;

    public String getMemberId() {
        return memberId;
    }

    public QfqSdkInfo setMemberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    public boolean isAdPopConfirm() {
        return adPopConfirm;
    }

    public QfqSdkInfo setAdPopConfirm(boolean adPopConfirm) {
        this.adPopConfirm = adPopConfirm;
        return this;
    }

    public boolean isAppOpen() {
        return appOpen;
    }

    public QfqSdkInfo setAppOpen(boolean appOpen) {
        this.appOpen = appOpen;
        return this;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public QfqSdkInfo setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
        return this;
    }
}
