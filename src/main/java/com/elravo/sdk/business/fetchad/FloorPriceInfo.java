package com.elravo.sdk.business.fetchad;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.config.server.ServerAdnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The floor prices of a request's networks: the entries that take one, and the floor each network
 * gets (read from the first loaded ad of a custom network).
 */
public class FloorPriceInfo {

    @NonNull
    private final List<ServerAdnInfo> adnConfigs;
    @NonNull
    private Map<Integer, Double> floorPrices = new HashMap<>();

    public FloorPriceInfo(@NonNull List<ServerAdnInfo> adnConfigs) {
        this.adnConfigs = new ArrayList<>(adnConfigs);
    }

    @NonNull
    public List<ServerAdnInfo> getAdnConfigs() {
        return adnConfigs;
    }

    public void setFloorPrices(@NonNull Map<Integer, Double> prices) {
        floorPrices = new HashMap<>(prices);
    }

    /** The floor of a network; -1 when it has none. */
    public double getFloorPrice(int adnId) {
        Double price = floorPrices.get(adnId);
        return price != null ? price : -1;
    }
}
