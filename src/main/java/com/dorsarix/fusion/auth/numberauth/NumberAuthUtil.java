/*
 * Holds process-wide login state in one lazily created object. It keeps flags for cancel, failure,
 * privacy and supplier readiness, a template id, a version number, the last up-SMS response, a
 * login callback, and weak references to the number auth, SMS and up-SMS activities. Every field
 * is volatile, so a value written on one thread is visible to readers on another, but
 * read-then-write sequences are not atomic. The weak references let activities be collected. Their
 * getters may therefore return null before a setter runs, or a reference whose get is null once
 * the activity is gone.
 */
package com.dorsarix.fusion.auth.numberauth;

import com.dorsarix.fusion.auth.net.UpSmsResponse;
import com.dorsarix.fusion.auth.smsauth.FusionSmsActivity;
import com.dorsarix.fusion.auth.upsms.DorsarixFusionUpSmsActivity;

import java.lang.ref.WeakReference;

public class NumberAuthUtil {
    public volatile String templatedId = "";

    public volatile int lastVersion = 0;

    public volatile boolean cancel = false;

    public volatile boolean hasFailed = false;

    public volatile boolean openPrivacy = false;

    public volatile boolean supplierReady = false;

    /**
     * Read by FusionNumberAuthManager to reach the live auth activity, and set through
     * setWeakReference.
     */
    public volatile WeakReference<FusionNumberAuthActivity> authActivityRef;

    public volatile WeakReference<DorsarixFusionUpSmsActivity> upSmsActivityRef;

    public volatile WeakReference<FusionSmsActivity> smsActivityRef;

    public volatile UpSmsResponse response;

    public WeakReference<FusionSmsActivity> getSmsWeakReference() {
        return smsActivityRef;
    }

    public void setSmsWeakReference(FusionSmsActivity smsActivity) {
        this.smsActivityRef = new WeakReference<>(smsActivity);
    }

    public UpSmsResponse getResponse() {
        return response;
    }

    public void setResponse(UpSmsResponse response) {
        this.response = response;
    }

    public boolean isSupplierReady() {
        return supplierReady;
    }

    public void setSupplierReady(boolean supplierReady) {
        this.supplierReady = supplierReady;
    }

    public boolean isOpenPrivacy() {
        return openPrivacy;
    }

    public void setOpenPrivacy(boolean openPrivacy) {
        this.openPrivacy = openPrivacy;
    }

    public void setUpWeakReference(DorsarixFusionUpSmsActivity upSmsActivity) {
        this.upSmsActivityRef = new WeakReference<>(upSmsActivity);
    }

    public boolean isHasFailed() {
        return hasFailed;
    }

    public void setHasFailed(boolean hasFailed) {
        this.hasFailed = hasFailed;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public String getTemplatedId() {
        return templatedId;
    }

    public void setTemplatedId(String templatedId) {
        this.templatedId = templatedId;
    }



    public int getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(int lastVersion) {
        this.lastVersion = lastVersion;
    }

    public volatile OtherPhoneLoginCallBack loginCallBack;

    public WeakReference<DorsarixFusionUpSmsActivity> getUpWeakReference() {
        return upSmsActivityRef;
    }

    public OtherPhoneLoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    public void setLoginCallBack(OtherPhoneLoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public WeakReference<FusionNumberAuthActivity> getWeakReference() {
        return authActivityRef;
    }

    /**
     * Wraps a new reference on each call, replacing the old one. Passing null stores a non-null
     * reference whose get returns null, which the manager's checks treat as no activity.
     */
    public void setWeakReference(FusionNumberAuthActivity authActivity) {
        this.authActivityRef = new WeakReference<>(authActivity);
    }

    /**
     * Double-checked locking over the volatile instance field, so concurrent first calls still
     * share one object.
     */
    public static NumberAuthUtil getInstance() {
        if (instance == null) {
            synchronized (NumberAuthUtil.class) {
                if (instance == null) {
                    instance = new NumberAuthUtil();
                }
            }
        }
        return instance;
    }

    public volatile static NumberAuthUtil instance;


}
