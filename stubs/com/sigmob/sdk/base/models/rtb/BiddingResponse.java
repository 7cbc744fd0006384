// Stand-in for the Sigmob (WindAd) SDK: BiddingResponse, the price of a bidding answer.
package com.sigmob.sdk.base.models.rtb;

public class BiddingResponse {
    public Integer ecpm;

    public BiddingResponse(Integer ecpm) {
        this.ecpm = ecpm;
    }
}
