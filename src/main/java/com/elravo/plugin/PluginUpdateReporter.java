/*
 * Relays split update results to the IProcessCallBack most recently set by applyPluginUpdate: code
 * 1 with "old new" on success, code 2 with "<new> and <error>" on failure, while new-version loads
 * are only logged. A single shared instance comes from InstanceHolder.
 */
package com.elravo.plugin;

import androidx.annotation.NonNull;

import com.elravo.api.DownloadPluginRequest;
import com.elravo.logger.util.RunLog;
import com.elravo.plugin.api.report.SplitUpdateReporter;

import java.util.List;

public class PluginUpdateReporter implements SplitUpdateReporter {

    private static final String LOG_TAG = "sdk-dynamic-load";

    /**
     * Null until setCallBack runs; until then, results are only logged.
     */
    private DownloadPluginRequest.IProcessCallBack callBack;

    public static PluginUpdateReporter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onNewSplitInfoVersionLoaded(String version) {
        RunLog.i(LOG_TAG, "dynamic onNewSplitInfoVersionLoaded = " + version);
    }

    @Override
    public void onUpdateFailed(String oldVersion, String newVersion, int error) {
        RunLog.i(LOG_TAG, "dynamic onUpdateFailed old = " + oldVersion + " new = " + newVersion + " error = " + error);
        DownloadPluginRequest.IProcessCallBack cb = callBack;
        if (cb != null) {
            cb.onProcess(2, newVersion + " and " + error);   // update failed
        }
    }

    @Override
    public void onUpdateOK(String oldVersion, String newVersion, List<String> updateSplits) {
        RunLog.i(LOG_TAG, "dynamic onUpdateOK old = " + oldVersion + " new = " + newVersion);
        DownloadPluginRequest.IProcessCallBack cb = callBack;
        if (cb != null) {
            cb.onProcess(1, oldVersion + " " + newVersion);  // update finish
        }
    }

    private PluginUpdateReporter() {

    }

    /**
     * The instance is created when InstanceHolder is first used, which happens in getInstance.
     */
    public static class InstanceHolder {
        public static PluginUpdateReporter INSTANCE = new PluginUpdateReporter();
    }

    public void setCallBack(@NonNull DownloadPluginRequest.IProcessCallBack cb) {
        callBack = cb;
    }
}
