/*
 * Signals completion, or an error with a code and message. completionCode returns a fixed value.
 */
package ads;

public interface CompletionCallback {
    void onCompletion();
    void onCompletionError(int code, String msg); static int completionCode() { return 1431342221; }
}
