package com.dorsarix.fusion.auth.smsauth;

import android.content.Context;
import android.content.Intent;

import com.dorsarix.fusion.auth.DorsarixFusionAuthUICallBack;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One SMS-code node of a scene: opens the SMS page and carries its UI and finish callbacks. The
 * custom id is the node id the send request is made for.
 */
public class FusionSmsManager {

    public static String customId;
    public static final ConcurrentHashMap<String, FusionSmsManager> managersById = new ConcurrentHashMap<String, FusionSmsManager>(5);
    public DorsarixFusionAuthUICallBack viewCallBack;
    public DorsarixSmsFinishCallBack finishCallBack;
    private final String ownCustomId;

    public FusionSmsManager(String customId) {
        FusionSmsManager.customId = customId;
        this.ownCustomId = customId;
    }

    public static FusionSmsManager create(String customId) {
        return new FusionSmsManager(customId);
    }

    public static String getCustomId() {
        return customId;
    }

    public void startActivity(Context context, String nodeId) {
        Intent intent = new Intent(context, FusionSmsActivity.class);
        managersById.put(ownCustomId, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("customId", nodeId);
        context.getApplicationContext().startActivity(intent);
    }

    public void onFinish() {
        if (finishCallBack != null) {
            finishCallBack.onSmsFinish();
        }
    }

    public void release() {
        if (ownCustomId != null) {
            managersById.remove(ownCustomId, this);
        }
    }

    public DorsarixFusionAuthUICallBack getViewCallBack() {
        return viewCallBack;
    }

    public void setViewCallBack(DorsarixFusionAuthUICallBack viewCallBack) {
        this.viewCallBack = viewCallBack;
    }

    public void setFinishCallBack(DorsarixSmsFinishCallBack finishCallBack) {
        this.finishCallBack = finishCallBack;
    }
}
