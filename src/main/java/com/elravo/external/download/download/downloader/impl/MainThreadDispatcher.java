/*
 * Wraps a DownloadWorker.Callback so that each callback arriving on a worker thread is replayed on
 * the main looper, in the order it was sent. Data and segment-finished events travel as Messages
 * carrying the offset in arg1, while the rest are posted as Runnables into the same queue, so
 * ordering holds across both kinds. Cancellation is checked on the main thread through the worker
 * given to setTask, which must therefore be set before any event is handled.
 */
package com.elravo.external.download.download.downloader.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elravo.external.download.download.downloader.impl.data.BufferPool;
import com.elravo.external.download.download.downloader.impl.data.DataBuffer;

import java.util.HashMap;

/**
 * 把下载回调转发到主线程执行。
 */
public class MainThreadDispatcher implements DownloadWorker.Callback {

    private static final int MSG_DATA_RECEIVED = 1;

    private static final int MSG_SEGMENT_FINISHED = 2;

    private final DownloadWorker.Callback delegate;

    /**
     * Message-based events do not carry the worker, so both cases pass the task field, not the
     * worker that produced the event, to the delegate.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DATA_RECEIVED:
                    // The buffer goes back to BufferPool here because the delegate will not
                    // receive it.
                    if (task.isCanceled()) {
                        BufferPool.recycle((DataBuffer) msg.obj);
                        return;
                    }
                    delegate.onDataReceived(task, msg.arg1, (DataBuffer) msg.obj);
                    break;
                case MSG_SEGMENT_FINISHED:
                    delegate.onSegmentFinished(task, msg.arg1);
                    break;
                default:
                    break;
            }
        }
    };

    private DownloadWorker task;

    public MainThreadDispatcher(DownloadWorker.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDataReceived(final DownloadWorker task, int offset, DataBuffer buffer) {
        // The offset is stored in arg1, an int, and the buffer in obj; the worker argument is not
        // sent.
        handler.sendMessage(handler.obtainMessage(MSG_DATA_RECEIVED, offset, 0, buffer));
    }

    @Override
    public void onSegmentFinished(final DownloadWorker task, int offset) {
        handler.sendMessage(handler.obtainMessage(MSG_SEGMENT_FINISHED, offset, 0));
    }

    @Override
    public void onTaskSuccess(final DownloadWorker task) {
        // Success is forwarded even if the task was canceled meanwhile, unlike the stopped, error,
        // response and file-name events.
        handler.post(new Runnable() {
            @Override
            public void run() {
                delegate.onTaskSuccess(task);
            }
        });

    }

    @Override
    public void onTaskStopped(final DownloadWorker task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (MainThreadDispatcher.this.task.isCanceled()) {
                    return;
                }
                delegate.onTaskStopped(task);
            }
        });
    }

    @Override
    public void onTaskError(final DownloadWorker task, final int code, final String errorMsg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (MainThreadDispatcher.this.task.isCanceled()) {
                    return;
                }
                delegate.onTaskError(task, code, errorMsg);
            }
        });
    }

    @Override
    public void onTaskRetry(final DownloadWorker task, final int retryCount, final String retryUrl) {

        // Retry notices also skip the cancellation check.
        handler.post(new Runnable() {
            @Override
            public void run() {
                delegate.onTaskRetry(task, retryCount, retryUrl);
            }
        });

    }

    @Override
    public void onResponseReceived(final DownloadWorker task, final int statusCode,
            final long contentLength, final long totalContentLength,
            final HashMap<String, String> responseHeaders) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (MainThreadDispatcher.this.task.isCanceled()) {
                    return;
                }
                delegate.onResponseReceived(task, statusCode, contentLength, totalContentLength,
                        responseHeaders);

            }
        });

    }

    @Override
    public void onFileNameResolved(final DownloadWorker task, final String fileName) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (MainThreadDispatcher.this.task.isCanceled()) {
                    return;
                }
                delegate.onFileNameResolved(task, fileName);
            }
        });
    }

    /**
     * Sets the worker that every cancellation check and every message-based delegate call uses.
     */
    public void setTask(DownloadWorker task) {
        this.task = task;
    }
}
