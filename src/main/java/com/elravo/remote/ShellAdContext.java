/*
 * Shared context for ad code: the app Context, SDK and global config, mediation config as JSON,
 * AES encryption of bytes, and readable, writable common parameters by key.
 */
package com.elravo.remote;

import android.content.Context;

import com.elravo.api.GlobalConfig;
import com.elravo.api.SdkConfig;

import org.json.JSONObject;

public interface ShellAdContext {

    byte[] aesEncrypt(byte[] source);

    JSONObject getMediationConfig();

    void updateAllConfigsForDebug();

    GlobalConfig getShellGlobalConfig();

    Context getAppContext();

    SdkConfig getSdkConfig();

    String getCommonParamByKey(String key);

    void setCommonParamByKey(String key, String value);
}
