/*
 * Plain holder for a single label string.
 */
package com.elravo.sdk.dg.bean;

public class LabelBean {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
