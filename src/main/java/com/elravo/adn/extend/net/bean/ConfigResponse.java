package com.elravo.adn.extend.net.bean;

/**
 * The server's answer: the config as JSON text (null when it sent none).
 */
public class ConfigResponse {

    public String configJson;
}
