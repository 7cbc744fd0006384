/*
 * Adapts the IdSourceListener callback to ReportCollector: each upload hands the received
 * DeviceReport, with the collector given at construction, to ReportCollector.submit.
 */
package cn.zenbedex.android.device;

import cn.zenbedex.android.device.service.IdSourceListener;
import cn.zenbedex.android.device.service.DeviceReport;

public class ReportDelegate implements IdSourceListener {

    public final ReportCollector sdkInfo;

    /**
     * 信息提交的传递方
     */
    public ReportDelegate(ReportCollector sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void upload(DeviceReport info) {
        ReportCollector.submit(sdkInfo, info);
    }
}
