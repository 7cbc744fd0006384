package com.elravo.sdk.business.fetchad.ssp;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders the ads waiting in the splash cache: best price first, equal prices in arrival order.
 */
public class AdPriceSorter {

    public static void sort(@NonNull List<AdnAdapter> adapters) {
        Collections.sort(adapters, new Comparator<AdnAdapter>() {
            @Override
            public int compare(AdnAdapter a, AdnAdapter b) {
                return Double.compare(b.getPrice(), a.getPrice());
            }
        });
    }
}
