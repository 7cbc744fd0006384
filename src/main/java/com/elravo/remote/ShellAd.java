/*
 * Marker interface for ads that expose a ShellAdProduct carrying placement id, ad network id and
 * name, ad type and asset id.
 */
package com.elravo.remote;

/**
 * 广告标记接口
 */
public interface ShellAd {

    /**
     * 返回广告物料信息
     */
    public ShellAdProduct getShellProduct();

    /**
     * 广告var信息
     */
    public interface ShellAdProduct {
        public String getPlacementId();

        public int getAdnId();

        public String getAdnName();

        public int getAdType();

        public String getAssetId();
    }

}
