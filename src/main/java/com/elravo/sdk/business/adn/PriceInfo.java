package com.elravo.sdk.business.adn;

import androidx.annotation.NonNull;

/**
 * A network's price for one request, in cents per thousand shows, with the notice URLs and the
 * source of the price (the config, the network or the bidding server).
 */
public class PriceInfo {

    public static final int SOURCE_CONFIG = 0;
    public static final int SOURCE_ADN = 1;
    public static final int SOURCE_SERVER = 2;

    private double price;
    private String currency = "CNY";
    private int code;
    private String reason = "";
    private String nurl;
    private String furl;
    private String payload;
    private int priceSource;
    private String bidId;

    public PriceInfo() {
    }

    /** A price from a bidding server: its currency, bid id and payload. */
    public PriceInfo(double price, String currency, String bidId, String payload) {
        this.price = price;
        this.currency = currency;
        this.bidId = bidId;
        this.payload = payload;
        this.priceSource = SOURCE_SERVER;
    }

    /** The network's best price of several ads (SOURCE_ADN); no price for an empty list. */
    public PriceInfo(@androidx.annotation.Nullable java.util.List<Double> prices) {
        double best = -1;
        if (prices != null) {
            for (Double price : prices) {
                if (price != null && price > best) {
                    best = price;
                }
            }
        }
        this.price = best;
        this.priceSource = SOURCE_ADN;
    }

    public PriceInfo(double price, int priceSource) {
        this.price = price;
        this.priceSource = priceSource;
    }

    /** A price above zero counts. */
    public boolean isValid() {
        return price > 0;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /** URL to call when this price wins. */
    public String getNurl() {
        return nurl;
    }

    public void setNurl(String nurl) {
        this.nurl = nurl;
    }

    /** URL to call when this price loses. */
    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public String getBidId() {
        return bidId;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public int getPriceSource() {
        return priceSource;
    }

    public void setPriceSource(int priceSource) {
        this.priceSource = priceSource;
    }

    @NonNull
    @Override
    public String toString() {
        return "PriceInfo{" + price + ", source=" + priceSource + "}";
    }
}
