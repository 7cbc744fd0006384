/*
 * Integer loss-reason codes passed as errorCode to sendLossNotification; values 1 to 5, with
 * LOW_PRICE as 1 and FLORR_PRICE as 2.
 */
package com.elravo.api;

public class BiddingLossReason {
    /**
     * 低底价
     */
    public static final int FLORR_PRICE = 2;
    /**
     * 竞价失败
     */
    public static final int LOW_PRICE = 1;
    /**
     * 超时
     */
    public static final int TIME_OUT = 3;
    /**
     * 服务端频控
     */
    public static final int FREQUENCY_CNOTROL = 4;
    /**
     * 其他
     */
    public static final int OTHER = 5;
}
