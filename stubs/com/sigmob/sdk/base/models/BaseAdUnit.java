// Stand-in for the Sigmob (WindAd) SDK: BaseAdUnit, one loaded ad (its id and material file, its session).
package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.common.SessionManager;

import java.util.UUID;

public class BaseAdUnit {
    private final String uuid = UUID.randomUUID().toString();
    private String splashFilePath;
    private SessionManager sessionManager;

    public String getUuid() {
        return uuid;
    }

    public String getSplashFilePath() {
        return splashFilePath;
    }

    public void setSplashFilePath(String path) {
        splashFilePath = path;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void setSessionManager(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
