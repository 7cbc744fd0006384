package com.elravo.api;

import android.content.Context;

import com.elravo.api.delegate.IHttpConnectDelegate;
import com.elravo.api.delegate.IRequest;

/**
 * 下载插件参数类
 */
public class DownloadPluginRequest {

    /**
     * 插件下载链接
     */
    public String downloadUrl;

    /**
     * md5
     */
    public String pluginMd5;

    /**
     * 当前上下文
     */
    public Context context;

    /**
     * 下载进度回调
     */
    public IProcessCallBack processCallBack;

    /**
     * 自定义下载
     */
    public IRequest delegateRequest;

    /**
     * Used only together with delegateRequest. downloadByDelegate is true only when both are set.
     */
    public IHttpConnectDelegate delegateConnect;

    /**
     * 进度回调及是否修改下载配置的控制
     */
    public interface IProcessCallBack {

        /**
         * process call back
         *
         * @param code    进度码
         * @param message error message info
         */
        void onProcess(int code, String message);

        /**
         * 是否需要更新配置
         *
         * @return 需要更新时返回 true
         */
        boolean needUpdateConfig();
    }

    public boolean downloadFromAssets() {
        // downloadUrl must be set first, or this throws NullPointerException. The prefix match is
        // case-sensitive.
        return downloadUrl.startsWith("assets://");
    }

    /**
     * download by delegate request
     *
     * @return 同时设置了 delegateConnect 与 delegateRequest 时返回 true
     */
    public boolean downloadByDelegate() {
        return delegateConnect != null && delegateRequest != null;
    }
}
