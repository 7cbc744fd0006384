// Stand-in for the AnyThink (TopOn) ad SDK: ATNetworkConfirmInfo, a network's download confirmation.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
