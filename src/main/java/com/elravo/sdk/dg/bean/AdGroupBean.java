/*
 * Named group holding an array of AdStyleItem entries; the getter returns the stored array itself.
 */
package com.elravo.sdk.dg.bean;

public class AdGroupBean {
    private String groupName;
    private AdStyleItem[] items;

    public String getGroupName() {
        return groupName;
    }

    public AdStyleItem[] getItems() {
        return items;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setItems(AdStyleItem[] items) {
        this.items = items;
    }
}
