package app.net;

import org.json.JSONObject;

/** Answer of a JSON request (called on the main thread). */
public interface JsonResponseListener {

    /** The body, parsed. */
    void onSuccess(JSONObject response);

    /** HTTP error status (or -1: no answer, or a body that is not JSON) with its message. */
    void onError(int code, String message);
}
