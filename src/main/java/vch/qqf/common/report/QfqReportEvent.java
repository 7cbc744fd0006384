/*
 * Forwards analytics events to one loader held in a static field, with overloads taking four, five
 * or six string arguments. Until init has run, or after init(null), every reportEvent call does
 * nothing.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {
    /**
     * Set by init and read by each reportEvent overload; a later init replaces the earlier loader.
     */
    private static QfqReportEventLoader sLoader;

    public static void init(QfqReportEventLoader loader) {
        sLoader = loader;
    }

    public static void reportEvent(String category, String action, String label, String value) {
        // Copying the field into a local means the null check and the call use the same loader
        // even if init runs again in between.
        QfqReportEventLoader loader = sLoader;
        if (loader != null) {
            loader.reportEvent(category, action, label, value);
        }
    }

    public static void reportEvent(String category, String action, String label, String value, String name) {
        QfqReportEventLoader loader = sLoader;
        if (loader != null) {
            loader.reportEvent(category, action, label, value, name);
        }
    }

    public static void reportEvent(String category, String action, String label, String value, String name1, String name2) {
        QfqReportEventLoader loader = sLoader;
        if (loader != null) {
            loader.reportEvent(category, action, label, value, name1, name2);
        }
    }
}
