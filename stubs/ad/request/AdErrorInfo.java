// Stand-in for the vivo ad SDK's ad error (imported here as ad.request.AdErrorInfo): a code and a message.
package ad.request;

public class AdErrorInfo {
    private final int code;
    private final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
