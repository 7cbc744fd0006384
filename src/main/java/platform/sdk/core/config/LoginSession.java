package platform.sdk.core.config;

import android.app.Application;
import android.content.Context;

/**
 * The signed-in user as the WeChat callback sees it, kept in the app's SDK config
 * (app.sdk.config.AppConfig): who is signed in, signing in again after WeChat answered, and the
 * message of a failed sign-in.
 */
public class LoginSession {

    private static final LoginSession INSTANCE = new LoginSession();

    /** The signed-in user. */
    public static class UserInfo {
        public String getUserId() {
            return app.sdk.config.AppConfig.getInstance().getUser().getId();
        }

        public boolean isLoggedIn() {
            return app.sdk.config.AppConfig.getInstance().isLoggedIn();
        }
    }

    private final UserInfo userInfo = new UserInfo();

    public static LoginSession getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** WeChat was bound to the signed-in user: the held sign-in is taken up again. */
    public void refreshProfile(Context context) {
        app.sdk.config.AppConfig.getInstance().refreshLogin(context);
    }

    /** Keeps the message of a failed WeChat sign-in or binding. */
    public void setState(String message) {
        app.sdk.config.AppConfig.getInstance().setErrorMessage(message);
    }

    /** WeChat signed a new user in: the SDK start (config and sign-in) runs again. */
    public void loginByWeChat(Context context) {
        app.sdk.config.AppConfig.getInstance().startLoad((Application) context.getApplicationContext());
    }
}
