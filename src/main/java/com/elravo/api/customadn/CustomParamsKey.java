/*
 * Holds the map key under which a third-party ADN's timeout is passed.
 */
package com.elravo.api.customadn;

public class CustomParamsKey {

    /**
     * 第三方 Adn 设置的超时时间
     */
    public static final String KEY_ADN_TIMEOUT = "adn_time_out";
    
}
