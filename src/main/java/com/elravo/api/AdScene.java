package com.elravo.api;

/**
 * 广告 Scene 信息，对应不同流量
 */
public enum AdScene {
    /**
     * 默认流量
     */
    DEFAULT("default"),
    /**
     * 信息流流量
     */
    INFO_FLOW("iflow"),
    /**
     * ucv 流量
     */
    INFO_UCV("ucv"),
    /**
     * 小说流量
     */
    NOVEL("novel");

    /**
     * The key is the lowercase tag for the scene, not the constant name. Example: INFO_FLOW gives
     * "iflow".
     */
    private String key;

    AdScene(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
