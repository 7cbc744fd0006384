// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth;

import android.util.Log;

/**
 * Where the SDK sends exceptions it catches: they are logged and go no further.
 */
public class ExceptionProcessor {

    public static void processException(Throwable throwable) {
        Log.w("PhoneNumberAuth", "caught", throwable);
    }
}
