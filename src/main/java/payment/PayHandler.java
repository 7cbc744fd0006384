package payment;

import android.app.Activity;

/**
 * Starts a payment for one product and reports how it ended.
 */
public interface PayHandler {

    /** Told once how a payment ended; errCode and msg are empty or null on success. */
    interface PayResultCallback {
        void onResult(boolean isSuccess, String errCode, String msg);
    }

    void pay(Activity activity, int productId, String amount, String channel, String platformPayUrl,
             String publicNumberChannel, int payType, PayResultCallback callback);
}
