package com.elravo.sdk.dg.bean;

/**
 * One ad style of a style group: its name and id.
 */
public class AdStyleItem {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
