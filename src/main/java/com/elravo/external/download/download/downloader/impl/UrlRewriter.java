package com.elravo.external.download.download.downloader.impl;

/**
 * 在下载前有机会对url、refer等进行一些处理
 */
public interface UrlRewriter {
    /**
     * @param url     原始的url
     * @param referer referer
     * @return 返回替换后的url
     */
    String rewrite(String url, String referer);

}
