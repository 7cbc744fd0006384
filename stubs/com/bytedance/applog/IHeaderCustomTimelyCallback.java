// Stand-in for the ByteDance AppLog (DataRangers) SDK: IHeaderCustomTimelyCallback, adds fields to the log header just before it is sent.
package com.bytedance.applog;

import org.json.JSONObject;

public interface IHeaderCustomTimelyCallback {
    void updateHeader(JSONObject header);
}
