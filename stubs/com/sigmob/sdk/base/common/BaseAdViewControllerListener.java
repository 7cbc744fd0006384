// Stand-in for the Sigmob (WindAd) SDK: the listener of an ad view controller.
package com.sigmob.sdk.base.common;

public interface BaseAdViewControllerListener {
}
