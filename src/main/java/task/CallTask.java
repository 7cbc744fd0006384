package task;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.ads.AppExecutor;
import app.net.JsonResponseListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** One JSON request: runs on a client and hands the parsed body (or the error) to its listener. */
public class CallTask {
    private final Request request;
    private final JsonResponseListener listener;

    public CallTask(Request request, JsonResponseListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void run(OkHttpClient client) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliverError(-1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                String text;
                try {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    response.close();
                    deliverError(-1, e.getMessage());
                    return;
                }
                int code = response.code();
                String message = response.message();
                response.close();
                if (!response.isSuccessful()) {
                    deliverError(code, message);
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    deliverError(-1, "not JSON: " + e.getMessage());
                    return;
                }
                if (listener != null) {
                    AppExecutor.runOnMain(() -> listener.onSuccess(json));
                }
            }
        });
    }

    private void deliverError(int code, String message) {
        if (listener != null) {
            AppExecutor.runOnMain(() -> listener.onError(code, message));
        }
    }
}
