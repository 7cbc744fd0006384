/*
 * Plain holder for a title string and a subtitle string.
 */
package com.elravo.sdk.dg.bean;

public class TitleBean {
    private String title;
    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
