/*
 * Callbacks fired by QfqBaseInitializer's notify methods.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;

public interface QfqCommonCallback {

    void onQfqSdkInitSuccess(QfqSdkInfo info);

    default void onPrivacyConfirm() {
    }

}
