// Stand-in for the Sigmob (WindAd) SDK: LocalizedText, the SDK's own texts (here the Chinese defaults).
package com.sigmob.sdk.base;

public class LocalizedText {
    public static String getDialogTitle() {
        return "确认关闭？";
    }

    public static String getDialogBody() {
        return "关闭后将无法获得奖励";
    }

    public static String getDialogCancelText() {
        return "继续观看";
    }

    public static String getDialogCloseText() {
        return "关闭";
    }
}
