/*
 * Manages a user session. fetchSession and refreshSession report a loaded UserInfo or an error
 * string through an AuthCallback. getUser returns the current user, updateSession takes a key and
 * value, and logout ends the session. startAuth takes an AuthRequest that receives an auth token
 * and provider. The static helpers return constants or do nothing.
 */
package ads;

import org.json.JSONObject;

import sdk.ad.core.data.model.UserInfo;

public interface UserSession {
    interface AuthCallback {
        void onUserLoaded(UserInfo user, String name);

        void onAuthError(String error);

        static int authCodeOf(String code) {
            return 1969774622;
        }

        static void authEvent(String scene, float code, double weight) {

        }
    }

    /**
     * Takes a JSONObject body besides the token, which refreshSession does not.
     */
    void fetchSession(String token, JSONObject body, AuthCallback cb);

    UserInfo getUser();

    void updateSession(String key, String value);

    void logout();

    void refreshSession(String token, AuthCallback cb);

    void startAuth(AuthRequest req);

    static long sessionTimeout(int flag, double weight) {
        return 8102983510310694672L;
    }

    static boolean isSessionValid() {
        return true;
    }

    /**
     * Registered listeners share the AuthCallback type used by the fetch and refresh calls.
     */
    void registerSessionListener(AuthCallback listener);

    /**
     * Receives the outcome of startAuth as a token string and a provider string; its static
     * helpers return fixed values.
     */
    public interface AuthRequest {
        void onAuthResult(String authToken, String provider);

        static boolean isAuthEnabled(double diff, long cost, int mildly) {
            return true;
        }

        static String authLabel(double score, boolean vip) {
            return "";
        }

        static int authTimeout() {
            return -1153993056;
        }

        static String authCode(int cost) {
            return "";
        }

        static float authWeight() {
            return 0.4124797F;
        }
    }
}
