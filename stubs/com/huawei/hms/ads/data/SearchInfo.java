// Stand-in for the Huawei HMS Ads (PPS) SDK: SearchInfo, the search terms a request carries.
package com.huawei.hms.ads.data;

public class SearchInfo {
    private String query;

    public String getQuery() {
        return query;
    }
}
