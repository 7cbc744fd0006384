package update;

import android.app.Activity;

import ads.UserSession;
import app.sdk.base.model.CoinInfo;

/**
 * The app's update check and the coin requests that go with its account.
 */
public interface UpdateListener {

    /** Looks for a newer version; isTest also tells the user when there is none. */
    void checkUpdate(Activity activity, boolean isTest);

    void fetchCoins(UserSession.AuthCallback callback, String clientId);

    void checkSignIn(Activity activity, String placementId);

    void onCoinChanged(CoinInfo data);
}
