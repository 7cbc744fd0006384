package com.elravo.sdk.service;

import com.elravo.sdk.business.subscribe.SubscribeDownloadManager;
import com.elravo.sdk.util.ThreadUtil;

/**
 * Starts the SDK's background services once init is done: for now the check of pending app
 * subscriptions.
 */
public class ServiceInitializer {

    private static volatile boolean sInited;

    public static void init() {
        if (sInited) {
            return;
        }
        sInited = true;
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                SubscribeDownloadManager.INSTANCE.onInitCheck();
            }
        });
    }

    public static boolean isInited() {
        return sInited;
    }
}
