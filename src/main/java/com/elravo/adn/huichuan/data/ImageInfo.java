package com.elravo.adn.huichuan.data;

/**
 * One image of a Huichuan ad (read with fastjson).
 */
public class ImageInfo {

    public String url;
    public int width;
    public int height;
}
