/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.request;

import com.elravo.plugin.api.report.SplitUpdateReporter;

public final class SplitUpdateReporterManager {

    private static volatile SplitUpdateReporter reporter;

    private SplitUpdateReporterManager() {
    }

    public static void install(SplitUpdateReporter updateReporter) {
        reporter = updateReporter;
    }

    public static SplitUpdateReporter getReporter() {
        return reporter;
    }
}
