// Stand-in for the Sigmob (WindAd) SDK: BaseAdConfig, the base of an ad type's show settings.
package com.sigmob.sdk.base.common;

public class BaseAdConfig {
}
