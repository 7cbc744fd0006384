/*
 * Supplies remote callers with a configuration object, creating a new LocalNoahConfig on every
 * call.
 */
package com.elravo.sdk.remote;

import com.elravo.api.INoahConfig;
import com.elravo.sdk.business.config.local.LocalNoahConfig;

/**
 * 配置生产者
 */
public class RemoteNoahConfigCreator {
    public static INoahConfig createNoahConfigInstance() {
        return new LocalNoahConfig();
    }
}
