/*
 * Contract for intercepting a URL load by preparing a pending task from a nullable URL and running
 * it later.
 */
package com.elravo.adn.huichuan.webview.biz;

import androidx.annotation.Nullable;

public interface IInterceptLoadUrlProxy {
    //是否需要拦截URL
    boolean needInterceptLoadUrl();
    //初始化
    void initPendingTask(@Nullable String url);
    //执行任务
    void executeTask();
}
