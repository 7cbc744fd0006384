package com.elravo.adn.base.web.js.jssdk;

/**
 * 权限检查的接口，实现者可自行配置js权限检查
 */
public interface JsPermissionChecker {

    /**
     * Checks a key alone. isAllowedFor also weighs the URL to check and the root page URL.
     */
    boolean isAllowed(String key);

    /**
     * @param toCheckUrl 需要额外check的地址
     * @param rootPageUrl 根页面的当前url
     */
    boolean isAllowedFor(String key, String toCheckUrl, String rootPageUrl);

    /**
     * @param toCheckUrl 需要额外check的地址
     * @param rootPageUrl 根页面的当前url
     */
    boolean checkAccessFallback(String key, String toCheckUrl, String rootPageUrl);

}
