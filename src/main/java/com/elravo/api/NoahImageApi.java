package com.elravo.api;

import com.elravo.api.delegate.ImageBitmapListener;

/***
 *
 * 这里是对外的一些 图片的 public api
 */
public class NoahImageApi {

    /**
     *
     * 下载并解码网络图片
     *
     * @param url           图片地址
     * @param listener      解码结果回调
     */
    public static void decodeNetImage(String url, ImageBitmapListener listener) {
        // Returns nothing itself; the decoded result or failure arrives only through listener.
        RpcSdk.decodeNetImage(url, listener);
    }

}
