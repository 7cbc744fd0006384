/*
 * Handles the result of one monitor upload request. When the manager's isSuccessResponse accepts
 * the response, it posts a task to ThreadUtil that stamps every ad id in ids into the
 * MonitorInfoModel for its adn key. After that, the batch builder skips those ids until they
 * expire. Transport failures and rejected responses are only logged, so their ids stay eligible
 * for later uploads.
 */
package com.elravo.sdk.business.monitor;

import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.common.net.request.Callback;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.ThreadUtil;

import java.util.List;
import java.util.Map;

public class MonitorUploadCallback implements Callback {

    public final MonitorInfoManager manager;

    /**
     * Keys are adn id strings and values are the ad ids sent in the request, as built by
     * MonitorInfoManager.
     */
    public final Map<String, List<String>> ids;

    public final AdEngine engine;

    public MonitorUploadCallback(MonitorInfoManager manager, Map<String, List<String>> ids, AdEngine engine) {
        this.manager = manager;
        this.ids = ids;
        this.engine = engine;
    }

    @Override
    public void onFailure(HttpRequest request, HttpException e) {
        LogUtils.logDebug("Noah-Debug", "MonitorInfoManager", "upload monitor info failure, ids: " + ids);
        e.printStackTrace();
    }

    @Override
    public void onResponse(Response response) {
        if (manager.isSuccessResponse(response)) {
            LogUtils.logDebug("Noah-Debug", "MonitorInfoManager", "upload monitor info success, ids: " + ids);
            // Cache updates run through ThreadUtil, the same mechanism that runs the uploads,
            // rather than on the HTTP callback thread.
            ThreadUtil.post(0, new Runnable() {
                @Override
                public void run() {
                    for (Map.Entry<String, List<String>> entry : ids.entrySet()) {
                        for (String id : entry.getValue()) {
                            // On first use for an adn, getModel creates the model, which loads its
                            // file from disk.
                            MonitorInfoModel model = MonitorInfoManager.getModel(manager, engine, entry.getKey());
                            model.addAdInfo(id);
                        }
                    }
                }
            });
        } else {
            LogUtils.logDebug("Noah-Debug", "MonitorInfoManager", "upload monitor response failure, ids: " + ids);
        }
    }
}
