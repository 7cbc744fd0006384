/*
 * Forwards event reports to AdUtils.sendReport, which always takes four extras; the shorter
 * overloads fill the missing trailing extras with null.
 */
package app.ad.loader;

import app.ads4.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String eventCode, String eventName, String extra1, String extra2) {
        // Chains through the five-extra overload, so both extra3 and extra4 end up null.
        reportEvent(eventCode, eventName, extra1, extra2, null);
    }

    @Override
    public void reportEvent(String eventCode, String eventName, String extra1, String extra2, String extra3) {
        AdUtils.sendReport(eventCode, eventName, extra1, extra2, extra3, null);
    }

    @Override
    public void reportEvent(String eventCode, String eventName, String extra1, String extra2, String extra3, String extra4) {
        AdUtils.sendReport(eventCode, eventName, extra1, extra2, extra3, extra4);
    }
}
