/*
 * Logging sink with six levels, including monitor; each level receives one String.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.annotations.AuthNumber;

@AuthNumber
public interface PnsLoggerHandler {
    void debug(String str);

    void error(String str);

    void info(String str);

    void monitor(String str);

    void verbose(String str);

    void warning(String str);
}
