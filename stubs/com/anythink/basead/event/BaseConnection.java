// Stand-in for the AnyThink (TopOn) ad SDK: the event listener of an own ad (imported as BaseConnection).
package com.anythink.basead.event;

import com.anythink.basead.error.RedirectHandler;

public interface BaseConnection {
    void onAdShow(ClickInfo info);

    void onAdClick(ClickInfo info);

    void onAdClosed();

    void onShowFailed(RedirectHandler error);

    void onDeeplinkCallback(boolean isSuccess);
}
