package com.elravo.api;

/**
 * 控制变现三方第一层级的回调类
 */
public interface ICustomAdnLevelDelegate {

    /**
     * 控制变现三方第一层级的广告能否创建
     */
    boolean needCreate(boolean isVip);
}
