/*
 * Mutable holder for an error's code, message, extra text and retry count.
 */
package app.adsdk.model;

public class AdErrorInfo {
    public int retryCount;
    public String errorMessage;
    public int errorCode;
    public String extra;
}
