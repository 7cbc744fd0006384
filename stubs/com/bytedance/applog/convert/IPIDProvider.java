// Stand-in for the ByteDance AppLog (DataRangers) SDK: IPIDProvider, the client's advertising process id (none here).
package com.bytedance.applog.convert;

public class IPIDProvider {
    public static String getClientAnpi() {
        return "";
    }
}
