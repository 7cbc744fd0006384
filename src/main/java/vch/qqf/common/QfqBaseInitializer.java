/*
 * Base for androidx Startup initializers that defer work until the host reports SDK init success
 * or privacy consent. create stores the application context and adds the instance to two static
 * lists. The static notify methods call every registered callback once and then clear their list.
 * An initializer must therefore be created before the notify call, or it misses that event until a
 * later notify.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

public abstract class QfqBaseInitializer<T> implements Initializer<T>, QfqCommonCallback {

    /**
     * Both lists are shared by all subclasses and are plain ArrayLists, with no locking.
     */
    private static final List<QfqCommonCallback> sCallbackList = new ArrayList<>();
    private static final List<QfqCommonCallback> sPrivacyConfirmList = new ArrayList<>();

    public Context mContext;

    public static void notifyPrivacyConfirm() {
        if (!sPrivacyConfirmList.isEmpty()) {
            for (QfqCommonCallback callback : sPrivacyConfirmList) {
                callback.onPrivacyConfirm();
            }
            sPrivacyConfirmList.clear();
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        // A null info returns without clearing the list, so the registered callbacks still fire on
        // a later non-null call.
        if (info == null) {
            return;
        }
        if (!sCallbackList.isEmpty()) {
            for (QfqCommonCallback callback : sCallbackList) {
                callback.onQfqSdkInitSuccess(info);
            }
            sCallbackList.clear();
        }
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public T create(Context context) {
        // Only the application context is kept, so no Activity is held by this static-registered
        // object.
        mContext = context.getApplicationContext();
        sCallbackList.add(this);
        sPrivacyConfirmList.add(this);
        return null;
    }
}
