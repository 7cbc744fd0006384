package com.elravo.api;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * apk 下载信息类
 */
public class DownloadApkInfo {

    /**
     * 开发者
     */
    public String authorName;

    /**
     * 应用文件大小
     */
    public long fileSize;

    /**
     * 版本号
     */
    public String versionName;

    /**
     * 应用权限
     */
    public List<String> permissions = new ArrayList<>();

    /**
     * 发布时间
     */
    public long apkPublishTime;

    /**
     * apk ICON url 链接
     */
    public String iconUrl;

    /**
     * 应用名称
     */
    public String appName;

    /**
     * 权限界面 url
     */
    public String permissionUrl;

    /**
     * 隐私界面 url
     */
    public String privacyAgreementUrl;

    /**
     * 功能介绍界面 url
     */
    public String functionDescUrl;

    /**
     * Declared nullable even though it starts as an empty list. Any holder may assign null, so
     * readers must still check.
     */
    @Nullable
    public List<String> permissionDescriptions = new ArrayList<>();
}
