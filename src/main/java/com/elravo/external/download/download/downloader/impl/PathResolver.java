/*
 * Implements UrlRewriter by handing the url and path straight to PathUtils.resolvePath and
 * returning its result.
 */
package com.elravo.external.download.download.downloader.impl;

import com.elravo.external.download.download.downloader.impl.util.PathUtils;

public class PathResolver implements UrlRewriter {
    @Override
    public String rewrite(String url, String path) {
        return PathUtils.resolvePath(url,path);
    }
}
