package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class PhoneCountProvider implements InvokeHandler {

    public final TelephonyManager telephonyManager;

    public PhoneCountProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object invoke() {
        return phoneCount();
    }

    /**
     * Boxes the platform int so the count fits the Object result of invoke.
     */
    public Integer phoneCount() {
        return telephonyManager.getPhoneCount();
    }

}
