package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** The start-up initializers wait for the SDK: each gets the success and the privacy call once. */
@RunWith(RobolectricTestRunner.class)
public class QfqBaseInitializerTest {

    static class Recorder extends QfqBaseInitializer<Void> {
        final List<QfqSdkInfo> infos = new ArrayList<>();
        int privacyCalls;

        @Override
        public void onQfqSdkInitSuccess(QfqSdkInfo info) {
            infos.add(info);
        }

        @Override
        public void onPrivacyConfirm() {
            privacyCalls++;
        }
    }

    @Test
    public void successReachesEveryCreatedInitializerOnce() {
        Context context = RuntimeEnvironment.getApplication();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        first.create(context);
        second.create(context);
        QfqSdkInfo info = new QfqSdkInfo().setMemberId("m1").setAppOpen(true);

        QfqBaseInitializer.notifySdkInitSuccess(info);
        QfqBaseInitializer.notifySdkInitSuccess(info);

        assertEquals(1, first.infos.size());
        assertSame(info, first.infos.get(0));
        assertEquals(1, second.infos.size());
        assertSame(context, first.mContext);
    }

    @Test
    public void nullInfoKeepsTheWaitingList() {
        Recorder recorder = new Recorder();
        recorder.create(RuntimeEnvironment.getApplication());

        QfqBaseInitializer.notifySdkInitSuccess(null);
        assertEquals(0, recorder.infos.size());

        QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo());
        assertEquals(1, recorder.infos.size());
    }

    @Test
    public void privacyConfirmIsDeliveredOnce() {
        Recorder recorder = new Recorder();
        recorder.create(RuntimeEnvironment.getApplication());
        QfqBaseInitializer.notifyPrivacyConfirm();
        QfqBaseInitializer.notifyPrivacyConfirm();
        assertEquals(1, recorder.privacyCalls);
    }

    @Test
    public void serviceSwitchesFollowTheSdkInfo() {
        QfqService service = QfqService.getInstance();
        service.setSdkInfo(null);
        assertEquals(false, service.isAppOpen());
        assertEquals(false, service.isAdPopConfirm());
        service.setSdkInfo(new QfqSdkInfo().setAppOpen(true).setAdPopConfirm(true));
        assertEquals(true, service.isAppOpen());
        assertEquals(true, service.isAdPopConfirm());
        service.setSdkInfo(null);
    }
}
