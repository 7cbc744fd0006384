// Stand-in for the ByteDance BDConvert (Ocean Engine conversion) SDK: BDConvert. init remembers the app; getClickId reads the click id kept on the device (none until one is saved).
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.ads.convert.utils.ClickIdSPUtil;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    private Context context;

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public static String getClickId(Context context) {
        return ClickIdSPUtil.readClickId(context).clickId;
    }
}
