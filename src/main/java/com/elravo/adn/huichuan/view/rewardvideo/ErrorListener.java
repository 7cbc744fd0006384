package com.elravo.adn.huichuan.view.rewardvideo;

import androidx.annotation.UiThread;

/**
 * 错误处理监听器
 */
public interface ErrorListener {

    /**
     * 出错回调
     *
     * @param code 错误码
     * @param msg  提示信息
     */
    @UiThread
    void onError(int code, String msg);

}
