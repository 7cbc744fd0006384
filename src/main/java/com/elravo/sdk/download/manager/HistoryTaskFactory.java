/*
 * Rebuilds a download task from one saved DlTaskRecord, chosen by record type.
 */
package com.elravo.sdk.download.manager;

import com.elravo.sdk.download.manager.model.DlTaskRecord;

public abstract class HistoryTaskFactory {

    public abstract void createFromHistory(DlTaskRecord record);
}
