/*
 * A Handler that carries a name for toString and reports each dispatch and each scheduling attempt
 * to one listener shared by every instance.
 */
package com.elravo.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {

    /**
     * Static, so setListener affects all MessageHandler instances at once; null turns reporting
     * off.
     */
    private static MessageListener listener;

    private String name;

    public static void setListener(MessageListener msgListener) {
        listener = msgListener;
    }

    public interface MessageListener {

        void onMessageDispatched(Message msg);

        void onMessageScheduled(boolean enqueued, Message msg, long timeMillis);
    }

    public MessageHandler(String name) {
        setName(name);
    }

    public MessageHandler(String name, Callback callback) {
        super(callback);
        setName(name);
    }

    public MessageHandler(String name, Looper looper) {
        super(looper);
        setName(name);
    }

    public MessageHandler(String name, Looper looper, Callback callback) {
        super(looper, callback);
        setName(name);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Reading the field once into a local means a concurrent setListener(null) cannot clear it
        // between the check and the call. The listener sees the message before it is handled.
        MessageListener current = listener;
        if (current != null) {
            current.onMessageDispatched(msg);
        }
        super.dispatchMessage(msg);
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // Handler's sendMessage, sendMessageDelayed and post variants route through here. The
        // listener is told after enqueueing, with enqueued false when the looper has quit.
        boolean enqueued = super.sendMessageAtTime(msg, uptimeMillis);
        MessageListener current = listener;
        if (current != null) {
            current.onMessageScheduled(enqueued, msg, uptimeMillis);
        }
        return enqueued;
    }

    @Override
    public String toString() {
        return "HandlerEx (" + name + ") {}";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
