package checkin;

/**
 * Answer of the server to a WeChat sign-in: whether it succeeded.
 */
public class LoginResult {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
