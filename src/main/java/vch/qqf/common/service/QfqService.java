/*
 * Holds a single registry of services keyed by name plus the current SDK info. addService stores
 * each service under its getName, and getService looks it up either by a class's name or by a
 * plain string. The ad popup and app-open checks read the stored SDK info and answer false until
 * setSdkInfo has stored one.
 */
package vch.qqf.common.service;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.bean.QfqSdkInfo;

public class QfqService {
    public static final QfqService INSTANCE = new QfqService();
    /**
     * Plain HashMap with no synchronization; a second service with the same name replaces the
     * first.
     */
    private final Map<String, IQfqService> serviceMap = new HashMap<>();
    private QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /**
     * A null service is ignored rather than stored.
     */
    public void addService(IQfqService service) {
        if (service != null) {
            serviceMap.put(service.getName(), service);
        }
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /**
     * The cast is unchecked, so if the stored service is not a T, the ClassCastException is thrown
     * where the caller assigns the result; a missing name gives null.
     */
    @Nullable
    public <T extends IQfqService> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        return (T) serviceMap.get(clazz.getName());
    }

    @Nullable
    public <T extends IQfqService> T getService(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return (T) serviceMap.get(name);
    }

    /**
     * Reads the field once so a concurrent setSdkInfo(null) cannot cause a null dereference
     * between the check and the call.
     */
    public boolean isAdPopConfirm() {
        QfqSdkInfo info = sdkInfo;
        return info == null ? false : info.isAdPopConfirm();
    }

    public boolean isAppOpen() {
        QfqSdkInfo info = sdkInfo;
        return info == null ? false : info.isAppOpen();
    }

    public void setSdkInfo(QfqSdkInfo info) {
        sdkInfo = info;
    }
}
