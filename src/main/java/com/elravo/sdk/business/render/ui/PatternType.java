/*
 * Maps each pattern type to a numeric code and a three-entry flag array.
 */
package com.elravo.sdk.business.render.ui;

public enum PatternType {
    LINEAR(1, new int[]{0, 0, 0}),
    PUZZLE(2, new int[]{0, 1, 1});

    private int code;
    private int[] flags;

    PatternType(int code, int[] flags) {
        this.flags = flags;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the enum's own array, so writing into it changes the flags for every user.
     */
    public int[] getFlags() {
        return flags;
    }

    /**
     * Any code other than 1 or 2 yields null.
     */
    public static PatternType fromCode(int code) {
        if (LINEAR.getCode() == code) {
            return LINEAR;
        } else if (PUZZLE.getCode() == code) {
            return PUZZLE;
        }
        return null;
    }
}
