// Stand-in for the AnyThink (TopOn) ad SDK: RedirectHandler, why an own ad could not be shown (a code and message).
package com.anythink.basead.error;

public class RedirectHandler {
    private final String code;
    private final String desc;

    public RedirectHandler(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
