// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth.manager.compat;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Turns carrier result codes into the SDK's own codes and results.
 */
public interface ResultCodeProcessor {

    String convertCode(String code);

    TokenRet convertErrorInfo(String code, String msg, String vendorName);

    String getApiLevel();
}
