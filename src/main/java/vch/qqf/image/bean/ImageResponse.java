package vch.qqf.image.bean;

import java.util.List;

import u3ead.u648;

/**
 * Tab names plus a list of entries whose payload type is T.
 */
public class ImageResponse<T> {

    @u648("tab")
    public List<String> tabList;
    public List<ImageBean<T>> data;
}
