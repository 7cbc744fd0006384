package com.elravo.adn.huichuan.data;

/**
 * How an ad's landing page opens ("tab": in the SDK's own browser page).
 */
public class LandingInfo {

    public String openType;
}
