/*
 * Pairs each hookable ADN with a hook URL and a material class name, which getHookUrl and
 * getBeanCls return unchanged.
 */
package com.elravo.api.delegate;

import com.elravo.sdk.business.config.server.ServerConfig;

/**
 * 物料hook的adn，定义了hook地址和物料类名
 */
public enum Adn {

    /**
     * The URL comes from ServerConfig once, when the enum class is initialized, not on each
     * getHookUrl call.
     */
    TENCENT(ServerConfig.getServerUrl("mock/noah_sdk/gdt_android?_tag=native_hor_image_dl"),"com.elravo.adn.tencent.TencentMaterials"),

    BAIDU(ServerConfig.getServerUrl("mock/noah_sdk/gdt_android?_tag=native_hor_image_dl"),"com.elravo.adn.tencent.TencentMaterials");

    private String mHookUrl;
    private String mBeanCls;

    Adn(String hookUrl,String beanCls) {
        this.mHookUrl = hookUrl;
        this.mBeanCls=beanCls;
    }

    public String getBeanCls() {
        return mBeanCls;
    }

    public String getHookUrl(){
        return this.mHookUrl;
    }

}
