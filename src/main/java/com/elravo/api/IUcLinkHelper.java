/*
 * Opens an app download address or URL externally, and starts a uclink jump with an optional app
 * key and source package.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

public interface IUcLinkHelper {
    /**
     * 启动外部应用下载地址或打开URL
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean externalOpenUrl(String dlApp);

    /***
     * @param appKey        用于使用uclink
     * @param sourcePackage uclink所用包名，默认是null，则使用默认源包名，
     *                      若外部传入源包名，会按照外部传入的包名进行跳转。
     **/
    void startUCLink(@Nullable String appKey, @Nullable String sourcePackage);
}
