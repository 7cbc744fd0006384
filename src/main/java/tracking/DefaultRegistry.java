package tracking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppVersionUtil;
import app.client.sdk.core.api.update.UpdateInfo;
import app.device2.ApiCallback;
import app.device2.ApiClient;
import app.sdk.SdkApplication;

/**
 * Shared registry of update handlers: keeps each one registered, once, and hands it the
 * server's update info for this app's version (null when none came).
 */
public class DefaultRegistry implements UpdateRegistry {
    private final List<UpdateHandler> handlers = new CopyOnWriteArrayList<>();

    @Override
    public void register(UpdateHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
        if (handler == null || SdkApplication.appContext == null) {
            return;
        }
        ApiClient.getInstance().checkUpdate(AppVersionUtil.getVersionName(SdkApplication.appContext), new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    handler.handle(((UpdateInfo) new UpdateInfo().jsonObjToJavaBean(new JSONObject(response))).getModel());
                } catch (JSONException | RuntimeException e) {
                    handler.handle(null);
                }
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                handler.handle(null);
            }
        });
    }
}
