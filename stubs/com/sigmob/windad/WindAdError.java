// Stand-in for the Sigmob (WindAd) SDK: WindAdError, the SDK's error codes with their messages.
package com.sigmob.windad;

public enum WindAdError {
    ERROR_SIGMOB_REQUEST(600100, "request failed"),
    ERROR_SIGMOB_PLACEMENTID_EMPTY(600101, "placement id is empty"),
    ERROR_SIGMOB_INFORMATION_LOSE(600102, "ad information lost"),
    ERROR_SIGMOB_FILE_DOWNLOAD(600103, "file download failed"),
    ERROR_SIGMOB_AD_TIME_OUT(600104, "load timed out"),
    ERROR_SIGMOB_AD_PLAY(600105, "play failed"),
    ERROR_SIGMOB_AD_PLAY_CHECK_FAIL(600106, "ad not ready"),
    ERROR_SIGMOB_AD_PLAY_HAS_PLAYING(600107, "an ad is playing"),
    ERROR_SIGMOB_SPLASH_TIMEOUT(600108, "splash timed out"),
    ERROR_SIGMOB_SPLASH_UNSUPPORT_RESOURCE(600109, "unsupported splash resource"),
    ERROR_SIGMOB_SPLASH_UNSUPPORT_ORIENTATION(600110, "unsupported splash orientation"),
    ERROR_SIGMOB_NO_FILL(200000, "no fill");

    private int errorCode;
    private String message;

    WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** An error the server answered with: its code and message. */
    public void setErrorMessage(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** The error with this code, or null. */
    public static WindAdError getWindAdError(int code) {
        for (WindAdError error : values()) {
            if (error.errorCode == code) {
                return error;
            }
        }
        return null;
    }
}
