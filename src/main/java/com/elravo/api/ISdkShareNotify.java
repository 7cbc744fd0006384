/*
 * Single hook for passing a WeChat share request as a JSON object.
 */
package com.elravo.api;

import org.json.JSONObject;

public interface ISdkShareNotify {
    void notifyShareWeiXin(JSONObject json);
}
