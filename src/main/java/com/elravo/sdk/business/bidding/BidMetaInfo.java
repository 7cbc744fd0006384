/*
 * Read-only view of bid details: status, code, id and name.
 */
package com.elravo.sdk.business.bidding;

/**
 * 包含竞价信息的接口
 */

public interface BidMetaInfo {

    int getStatus();

    int getCode();

    String getId();

    String getName();
}
