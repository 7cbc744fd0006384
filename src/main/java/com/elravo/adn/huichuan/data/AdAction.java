package com.elravo.adn.huichuan.data;

/**
 * What a click on the ad does ("tab": open the landing page; "download": fetch the app ...).
 */
public class AdAction {

    public String type;
}
