/*
 * Lets the host app report background state, register state listeners and receive bid details as
 * string pairs.
 */
package com.elravo.api;

import java.util.Map;

public interface IAppStateHelper {

    void registerAppStateListener(IAppStateListener listener);

    boolean isAppSateBg();

    void notifyBidDetail(Map<String, String> bidParams);
}
