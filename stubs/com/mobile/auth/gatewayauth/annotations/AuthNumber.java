// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker the SDK's obfuscator reads; it has no effect at run time.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AuthNumber {
}
