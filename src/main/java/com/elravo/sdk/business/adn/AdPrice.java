package com.elravo.sdk.business.adn;

/**
 * A price an adn learned from its own network (the ad's bid), in the engine's price unit.
 */
public class AdPrice extends PriceInfo {

    public AdPrice(double price) {
        super(price, SOURCE_ADN);
    }
}
