/*
 * Two public adapter lists that start empty; BiddingExecutor hands a fresh, empty instance to
 * notifyBid.
 */
package com.elravo.sdk.business.bidding;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.ArrayList;
import java.util.List;

public class BiddingAdapters {
    public List<AdnAdapter> adapters = new ArrayList<>();
    public List<AdnAdapter> bidAdapters = new ArrayList<>();
}
