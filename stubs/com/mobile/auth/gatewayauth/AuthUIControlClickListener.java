// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Told about clicks on the login page's own controls (code 700000 back, 700001 switch,
 * 700002 login button, 700003 checkbox, 700004 protocol link); jsonString carries details.
 */
public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
