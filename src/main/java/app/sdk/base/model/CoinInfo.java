package app.sdk.base.model;

import java.io.Serializable;

/**
 * The "ext" part that the app's server adds to a response when the user's coins changed:
 * coins now held and their value in yuan. HttpRequest.ResponseCallback hands it to onExtResponse.
 */
public class CoinInfo implements Serializable {
    private int coin;
    private double cash;

    public int getCoin() {
        return coin;
    }

    public double getCash() {
        return cash;
    }
}
