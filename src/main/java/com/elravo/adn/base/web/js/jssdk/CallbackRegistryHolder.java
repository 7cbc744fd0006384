package com.elravo.adn.base.web.js.jssdk;

/**
 * 持有全局的回调注册器，供底层消息找回对应页面
 */
public class CallbackRegistryHolder {

    private static final CallbackRegistryHolder INSTANCE = new CallbackRegistryHolder();

    private volatile CallbackRegistry callbackRegistry;

    public static CallbackRegistryHolder getInstance() {
        return INSTANCE;
    }

    public void setCallbackRegistry(CallbackRegistry registry) {
        this.callbackRegistry = registry;
    }

    public CallbackRegistry getCallbackRegistry() {
        return callbackRegistry;
    }
}
