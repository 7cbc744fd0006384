/*
 * Plain holder for a single text string.
 */
package com.elravo.sdk.dg.bean;

public class TextBean {
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
