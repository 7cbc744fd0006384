package vch.qfq.auth;

import com.blankj.utilcode.util.ThreadUtils;

import cn.zenbedex.android.core.config.ConfigLoader;
import cn.zenbedex.android.device2.ProfileUploader;
import cn.zenbedex.android.shell.TDOption;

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
        // The device profile is collected (off the caller's thread) and posted once the user
        // agreed and the SDK started.
        ThreadUtils.getIoPool().execute(() -> {
            ConfigLoader.load(new TDOption());
            try {
                ProfileUploader.collectAndPost(mContext);
            } catch (IllegalAccessException ignored) {
                // a profile field that can't be read: no profile this start
            }
        });
    }
}
