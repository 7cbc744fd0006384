package com.elravo.api.delegate;

import java.util.List;

/**
 * 异常处理器回调接口
 */
public interface IExceptionHandlerCallback {

    /**
     * 待清理缓存路径集合
     * @return 路径集合
     */
    List<String> tobeClearedCaches();

    /**
     * 开屏广告是否正在展示
     * @return 是否正在展示
     */
    boolean isSplashShowing();
}
