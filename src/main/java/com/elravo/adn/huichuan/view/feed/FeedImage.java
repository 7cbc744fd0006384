package com.elravo.adn.huichuan.view.feed;

import androidx.annotation.NonNull;

/**
 * One image of a feed ad.
 */
public class FeedImage {

    @NonNull
    private final String url;
    private final int width;
    private final int height;

    public FeedImage(@NonNull String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isGif() {
        return url.toLowerCase(java.util.Locale.ROOT).endsWith(".gif");
    }
}
