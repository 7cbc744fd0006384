// Stand-in for the ByteDance BDConvert (Ocean Engine conversion) SDK: BDConvert. init remembers the app and hooks the SDK's
// reporter (EventReporter: the launch event once AppLog has a device id) and, when a click id is kept on the device, its
// header callback (the click id in AppLog's header) into AppLog; getClickId reads that click id (none until one is saved).
package com.bytedance.ads.convert;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ads.convert.utils.ClickIdHeaderTimelyCallback;
import com.bytedance.ads.convert.utils.ClickIdSPUtil;
import com.bytedance.ads.convert.utils.EventReporter;
import com.bytedance.applog.AppLog;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    private Context context;

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        new EventReporter().init(this.context);
        String clickId = getClickId(this.context);
        if (!TextUtils.isEmpty(clickId)) {
            AppLog.setHeaderCustomTimelyCallback(new ClickIdHeaderTimelyCallback(clickId));
        }
    }

    public static String getClickId(Context context) {
        return ClickIdSPUtil.readClickId(context).clickId;
    }
}
