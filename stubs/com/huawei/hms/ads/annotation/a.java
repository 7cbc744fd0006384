// Stand-in for the Huawei HMS Ads (PPS) SDK: its keep annotation (obfuscated name a).
package com.huawei.hms.ads.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface a {
}
