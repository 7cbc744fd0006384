package com.elravo.api;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a native ad was made: by the SDK's own networks, or by an app-supplied creator.
 */
@IntDef({NativeAdCreateType.SDK, NativeAdCreateType.CUSTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface NativeAdCreateType {
    int SDK = 0;
    int CUSTOM = 1;
}
