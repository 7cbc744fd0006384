package sdk.fusion.scene.token.launch;

/**
 * What the app's server hands out to start a phone-number verification: the auth token and the
 * scheme code of the verification scheme.
 */
public class LaunchParams {

    private final String token;
    private final String schemeCode;

    public LaunchParams(String token, String schemeCode) {
        this.token = token;
        this.schemeCode = schemeCode;
    }

    public String getToken() {
        return token;
    }

    public String getSchemeCode() {
        return schemeCode;
    }
}
