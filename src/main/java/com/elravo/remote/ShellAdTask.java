/*
 * One ad request task: its slot key, which forceUpdateSlotKey can overwrite, its RequestInfo and a
 * caller type code.
 */
package com.elravo.remote;

import com.elravo.api.RequestInfo;

public interface ShellAdTask {

    /**
     * 获取当前当前的广告请求的型号位id
     */
    public String getSlotKey();

    public void forceUpdateSlotKey(String slotKey);

    public RequestInfo getRequestInfo();

    public int getAdCallerType();
}
