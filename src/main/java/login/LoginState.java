package login;

import app.sdk.config.AppConfig;

/** Whether the WeChat sign-in went through, kept as the sign-in state of the app's SDK config. */
public final class LoginState {

    private static final LoginState INSTANCE = new LoginState();

    private LoginState() {
    }

    public static LoginState getInstance() {
        return INSTANCE;
    }

    /** Signed in (state 3), or not signed in (state 0: a new sign-in may start). */
    public void setLoggedIn(boolean loggedIn) {
        AppConfig.getInstance().setLoginState((byte) (loggedIn ? 3 : 0));
    }
}
