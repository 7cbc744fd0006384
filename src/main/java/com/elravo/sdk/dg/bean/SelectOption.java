package com.elravo.sdk.dg.bean;

/**
 * A spinner choice: the label shown and the value it stands for.
 */
public class SelectOption {
    private final String label;
    private final int value;

    public SelectOption(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
