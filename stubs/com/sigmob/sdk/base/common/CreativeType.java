// Stand-in for the Sigmob (WindAd) SDK: CreativeType, the kinds of ad material.
package com.sigmob.sdk.base.common;

public enum CreativeType {
    CreativeTypeVideo_Tar(1),
    CreativeTypeVideo_Html_Snippet(2),
    CreativeTypeSplashImage(3),
    CreativeTypeMRAID(5),
    CreativeTypeVideo_transparent_html(7),
    CreativeTypeMRAIDTWO(8);

    private final int value;

    CreativeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
