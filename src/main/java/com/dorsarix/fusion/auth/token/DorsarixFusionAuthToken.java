package com.dorsarix.fusion.auth.token;

/**
 * The SDK token the integrator's server issues: Base64 of a JSON object with stsToken, bizToken,
 * expiredTime, accessKeyId, accessKeySecret and umengAppKey.
 */
public class DorsarixFusionAuthToken {

    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
