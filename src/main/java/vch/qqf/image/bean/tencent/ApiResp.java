package vch.qqf.image.bean.tencent;

import json.JsonName;

/**
 * Generic wrapper; the body sits under the "Response" key, e.g. ApiResp<BdaBean>.
 */
public class ApiResp<T> {
    @JsonName("Response")
    public T response;
}
