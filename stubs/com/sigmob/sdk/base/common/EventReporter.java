// Stand-in for the Sigmob (WindAd) SDK: EventReporter, the reports of the ad calls the app makes. No server: the report is dropped.
package com.sigmob.sdk.base.common;

import com.sigmob.windad.WindAdRequest;

public class EventReporter {
    public static void report(String category, String subCategory, WindAdRequest request, Object extra) {
    }
}
