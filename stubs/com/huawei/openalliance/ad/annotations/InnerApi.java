// Stand-in for the Huawei HMS Ads (PPS) SDK: the InnerApi annotation.
package com.huawei.openalliance.ad.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InnerApi {
}
