// Stand-in for the Sigmob (WindAd) SDK: PointEntitySigmobError, a tracking point of an error. No tracking server: commit drops it.
package com.sigmob.sdk.base.mta;

public class PointEntitySigmobError extends PointEntitySigmob {
    private final int errorCode;
    private final String errorMessage;
    private String loadId;
    private String placementId;
    private String adType;

    public PointEntitySigmobError(String category, int errorCode, String errorMessage) {
        super(category);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static PointEntitySigmobError SigmobError(String category, int errorCode, String errorMessage) {
        return new PointEntitySigmobError(category, errorCode, errorMessage);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setLoad_id(String loadId) {
        this.loadId = loadId;
    }

    public void setPlacement_id(String placementId) {
        this.placementId = placementId;
    }

    public void setAdtype(String adType) {
        this.adType = adType;
    }

    public void commit() {
    }
}
