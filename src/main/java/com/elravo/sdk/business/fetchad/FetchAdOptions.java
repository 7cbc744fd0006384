package com.elravo.sdk.business.fetchad;

/**
 * What the engine asks of one load of an adn (see BaseAdn#loadAd): how many ads, and how long it
 * may take.
 */
public class FetchAdOptions {

    private final int count;
    private final long timeout;

    public FetchAdOptions(int count, long timeout) {
        this.count = count;
        this.timeout = timeout;
    }

    public int getCount() {
        return count;
    }

    public long getTimeout() {
        return timeout;
    }
}
