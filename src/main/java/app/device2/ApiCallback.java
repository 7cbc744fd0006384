package app.device2;

/**
 * Result of one request to a server: the response text, or the HTTP status (-1 when no answer
 * came), its message and the error body.
 */
public interface ApiCallback {

    void onSuccess(String response);

    default void onError(int code, String message, String errorBody) {
    }
}
