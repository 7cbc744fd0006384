package com.dorsarix.fusion.auth.net;

import com.dorsarix.tools.networking.PopRequest;

/**
 * Base of the fusion-auth server requests: the signed form post every action is sent as.
 */
public class FusionRequest extends PopRequest {

    public String getRequestId() {
        return toParams().get("RequestId");
    }
}
