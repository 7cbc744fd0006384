/*
 * Reports an outcome: onSuccess, or onError with a possibly null AdError.
 */
package com.elravo.sdk.common.model;

import androidx.annotation.Nullable;

import com.elravo.api.AdError;

public interface AdListener2 {
    /**
     * 成功时回调
     */
    void onSuccess();
    /**
     * 失败时回调
     */
    void onError(@Nullable AdError error);
}
