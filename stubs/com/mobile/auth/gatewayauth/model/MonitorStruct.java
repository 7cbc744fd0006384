// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth.model;

/**
 * What the SDK records about one token request.
 */
public class MonitorStruct {

    private String cache;
    private String carrierFailedResultData;
    private String authSdkCode;
    private String phoneNumber;

    public String getCache() {
        return cache;
    }

    public void setCache(String cache) {
        this.cache = cache;
    }

    public String getCarrierFailedResultData() {
        return carrierFailedResultData;
    }

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }

    public String getAuthSdkCode() {
        return authSdkCode;
    }

    public void setAuthSdkCode(String authSdkCode) {
        this.authSdkCode = authSdkCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
