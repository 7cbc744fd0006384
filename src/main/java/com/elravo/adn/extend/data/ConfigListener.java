/*
 * Receives a validated config JSON string from BannerConfigModel.parseConfig before that string is
 * saved to disk.
 */
package com.elravo.adn.extend.data;

public interface ConfigListener {

    void onConfigReceived(String configs);

}
