package config;

import org.json.JSONObject;

import app.http.HttpRequest;
import app.util.ApiUrls;

/**
 * The withdrawal settings of the server: the amounts that can be withdrawn, with their daily
 * limits, the accounts each supports and the balance (withdraw Withdraw/WithdrawList2), handed
 * on as the server's JSON.
 */
public final class WithdrawConfigLoader {

    /** Gets the settings, or null when the server gave none. */
    public interface WithdrawConfigCallback {
        void onLoaded(JSONObject config);
    }

    private static final WithdrawConfigLoader INSTANCE = new WithdrawConfigLoader();

    private WithdrawConfigLoader() {
    }

    public static WithdrawConfigLoader getInstance() {
        return INSTANCE;
    }

    /** Asks the server; the callback runs once, on the main thread. */
    public void loadWithdrawConfig(WithdrawConfigCallback callback) {
        HttpRequest.getRequest(ApiUrls.getWithdrawApiUrl(), "Withdraw/WithdrawList2")
                .addParam("dv", 2)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    private JSONObject config;

                    @Override
                    public void onSuccess(JSONObject model) {
                        config = model;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (callback != null) {
                            callback.onLoaded(config);
                        }
                    }
                });
    }
}
