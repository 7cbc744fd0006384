/*
 * Keeps a list of observers and, on notifyAbort, tells each one to abort and then empties the
 * list, so an observer must register again to hear the next abort. Registration and notification
 * both run on the main thread, posted there when called from another thread. The plain ArrayList
 * is therefore only touched from that one thread, and calls keep their posting order.
 */
package com.elravo.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局通知节点服务关闭
 * 接入方：需要在某个节点create的时候，调用regist方法，并在abortNodeImmediately中关掉可能打开的服务
 */
public class NoahNodeService {

    public interface IServiceObserver {
        void abortNodeImmediately();
    }
    private final List<IServiceObserver> mObservers;

    public NoahNodeService() {
        mObservers = new ArrayList<>();
    }


    private void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * 通知所有订阅了的节点需要abort了，随后清空订阅
     */
    public void notifyAbort() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IServiceObserver observer : mObservers) {
                    observer.abortNodeImmediately();
                }
                mObservers.clear();
            }
        });
    }

    /**
     * 注册abort事件
     */
    public void registObserver(@NonNull IServiceObserver observer) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A second registration of an equal observer is ignored, so one abort reaches each
                // observer once.
                if (!mObservers.contains(observer)) {
                    mObservers.add(observer);
                }
            }
        });
    }
}
