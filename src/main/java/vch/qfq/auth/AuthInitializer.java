package vch.qfq.auth;

import tracker.EventTracker;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Tracker init waits for the SDK success broadcast instead of running at app startup.
 */
public class AuthInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        EventTracker.getInstance().init(info);
    }
}
