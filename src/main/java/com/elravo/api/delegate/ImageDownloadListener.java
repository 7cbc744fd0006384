/*
 * Reports an image download's URL, success flag and result message.
 */
package com.elravo.api.delegate;

/**
 * 图片下载回调
 */
public interface ImageDownloadListener {

    public void onResult(String url, boolean success, final String msg);

}
