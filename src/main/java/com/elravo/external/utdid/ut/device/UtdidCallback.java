/*
 * Callback that receives an integer code and a string result; UTDevice.requestUtdidAsync takes
 * one.
 */
package com.elravo.external.utdid.ut.device;

public interface UtdidCallback {
    void onResult(int code, String result);
}
