// Stand-in for the AnyThink (TopOn) ad SDK: AdOffer, the offer an own (ADX) ad shows.
package com.anythink.core.common.entity;

public class AdOffer {
}
