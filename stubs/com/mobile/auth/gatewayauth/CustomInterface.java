// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Click handler of a view the app adds to the login page.
 */
public interface CustomInterface {

    void onClick(Context context);
}
