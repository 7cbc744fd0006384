package com.elravo.adn.huichuan.data;

/**
 * The video of an ad: its address and, where the server gives one, a second address to play
 * instead.
 */
public class VideoInfo {

    public String url;
    public String alternateUrl;
}
