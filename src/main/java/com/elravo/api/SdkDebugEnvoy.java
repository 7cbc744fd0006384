/*
 * Gives out the debug delegator. When none is set, it loads a debug config class by name;
 * Class.forName initializes that class, which gives its static code the chance to assign
 * sInstance. If the class is missing, the stack trace is printed and null is returned.
 */
package com.elravo.api;

import com.elravo.api.delegate.ISdkDebugDelegator;

public abstract class SdkDebugEnvoy implements ISdkDebugDelegator {

    public static ISdkDebugDelegator sInstance = null;

    public static ISdkDebugDelegator getInstance() {
        if (sInstance == null) {
            try {
                Class.forName("com.elravo.sdk.adnview.DebugConfig");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return sInstance;
    }
}
