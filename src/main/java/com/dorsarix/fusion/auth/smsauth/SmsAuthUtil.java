package com.dorsarix.fusion.auth.smsauth;

/**
 * State of the SMS flow shared between its pages: the number the user entered, the last send
 * result code, the device security verdict (0 safe) and the machine code.
 */
public class SmsAuthUtil {

    private static final SmsAuthUtil INSTANCE = new SmsAuthUtil();

    private volatile String ownNum;
    private volatile String phoneCode;
    private volatile int security;
    private volatile String machineCode;

    public static SmsAuthUtil getInstance() {
        return INSTANCE;
    }

    public String getOwnNum() {
        return ownNum;
    }

    public void setOwnNum(String ownNum) {
        this.ownNum = ownNum;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public int getSecurity() {
        return security;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }
}
