// Stand-in for the Sigmob (WindAd) SDK: CreativeResource, the end-card resource of a video ad.
package com.sigmob.sdk.base.views;

public class CreativeResource {
    public enum ClickType {
        IMAGE, JAVASCRIPT
    }

    public enum ResourceType {
        STATIC_RESOURCE, HTML_RESOURCE, URL_RESOURCE
    }

    private final String resource;
    private final ResourceType type;
    private final ClickType clickType;
    private final int width;
    private final int height;

    public CreativeResource(String resource, ResourceType type, ClickType clickType, int width, int height) {
        this.resource = resource;
        this.type = type;
        this.clickType = clickType;
        this.width = width;
        this.height = height;
    }

    public String getResource() {
        return resource;
    }
}
