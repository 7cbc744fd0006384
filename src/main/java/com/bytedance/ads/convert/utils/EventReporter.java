/*
 * Sends at most one launch_app event per instance to the server as a protobuf body over HTTP, once
 * the applog library has a device id. init stores the context and registers this object for id and
 * OAID callbacks. Each id callback calls postEvent, which leaves the main thread and builds the
 * event from AppLog ids, the stored click id info and the last OAID seen. hasPost, read and set
 * under this object's lock, turns every callback after the first successful build into a no-op.
 * The OAID is only included if onOaidLoaded ran before that build.
 */
package com.bytedance.ads.convert.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.ads.convert.BDConvertInfo;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.convert.IPIDProvider;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import checkin.ApiEnvironment;
import sdk_event.Pb;

public class EventReporter implements IOaidObserver, IDataObserver {

    private static final String TAG = "FFFEI:EventReporter";
    private static final String URL_PATH = "oceanengine/sdk/app/";
    /**
     * Constant false, so the two extra request headers in post are not sent.
     */
    private static final Boolean PPE = false;
    private Context context;
    /**
     * Last OAID from onOaidLoaded; null until then.
     */
    private String oaid;

    /**
     * Becomes true once an event is built; read and written only inside the synchronized block.
     */
    private Boolean hasPost = false;

    /**
     * Posts the event's protobuf bytes with 3-second connect and read timeouts. Any failure is
     * printed and dropped without retry, and the connection is disconnected in every case.
     */
    private void post(final Pb.Event event) {

        HttpURLConnection conn = null;
        try {
            // URL_PATH has no leading slash, so the base from ApiEnvironment.current() must end
            // with one.
            URL url = new URL(ApiEnvironment.current() + URL_PATH);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);

            if (PPE) {
                conn.setRequestProperty("X-USE-PPE", "1");
                conn.setRequestProperty("X-TT-ENV", "ppe_ysa_did");
            }
            conn.setRequestProperty("Content-Type", "application/x-protobuf");



            // Output must be enabled before connect so the body can be written.
            conn.setDoOutput(true);
            conn.setDoInput(true);
            //连接会话
            conn.connect();
            //获取输出流
            OutputStream out = conn.getOutputStream();

            event.writeTo(out);

            out.close();

            // reading the response code completes the request
            conn.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void postEvent() {

        // On the main thread the work moves to a new thread; any other thread runs it inline.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    postEventInternal();
                }
            }).start();
        } else {
            postEventInternal();
        }

    }

    private void postEventInternal() {

        // The lock stops two callbacks arriving together from both seeing hasPost false and
        // sending twice.
        synchronized (this) {
            if (!hasPost) {
                String did = AppLog.getDid();
                // Without a device id, or before init sets the context, hasPost stays false so a
                // later callback can try again.
                if (!TextUtils.isEmpty(did) && context != null) {
                    hasPost = true;

                    String uid = AppLog.getUserUniqueID();

                    String packageName = context.getPackageName();
                    String clientAnpi  = "";

                    // A failure here leaves clientAnpi empty instead of stopping the event.
                    try {
                        clientAnpi  = IPIDProvider.getClientAnpi();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                    // Any of these click id fields may be null; a null one is simply left unset in
                    // the header.
                    BDConvertInfo bdConvertInfo = ClickIdSPUtil.readClickId(context);
                    String clickId = bdConvertInfo.clickId;
                    String clickIdSource = bdConvertInfo.getSource();
                    String clickIdNature = bdConvertInfo.clickIdNature;

                    String version = AppLog.getSdkVersion();
                    String openUdid = AppLog.getOpenUdid();
                    String humeChannelId = bdConvertInfo.humeChannelId;
                    // Seconds, not milliseconds: 12345678 ms becomes 12345, sent as the string
                    // "12345".
                    long timestamp = System.currentTimeMillis() / 1000;
                    Pb.User.Builder userBuilder = Pb.User.newBuilder();
                    // Generated protobuf setters throw on null, hence the null check before each
                    // setter.
                    if (uid != null) {
                        userBuilder.setUserUniqueId(uid);
                    }
                    Pb.User user = userBuilder.build();
                    Pb.Header.Builder headerBuilder = Pb.Header.newBuilder();
                    headerBuilder.setPackageName(packageName);

                    if (clientAnpi != null) {
                        headerBuilder.setClientAnpi(clientAnpi);
                    }

                    if (clientAnpi != null) {
                        headerBuilder.setClientAnpi(clientAnpi);
                    }


                    if (clickId != null) {
                        headerBuilder.setClickId(clickId);
                    }

                    if (version != null) {
                        headerBuilder.setSdkVersion(version);

                    }
                    if (did != null) {
                        headerBuilder.setDid(did);
                    }
                    if (openUdid != null) {
                        headerBuilder.setOpenUdid(openUdid);
                    }

                    // Read the field once so the check and the set see the same value.
                    String o = this.oaid;
                    if (o != null) {
                        headerBuilder.setOaid(o);
                    }

                    headerBuilder.setOs("android");

                    if (humeChannelId != null) {
                        headerBuilder.setHumeChannelId(humeChannelId);
                    }

                    if (clickIdSource != null) {
                        headerBuilder.setClickIdSource(clickIdSource);
                    }

                    if (clickIdNature != null) {
                        headerBuilder.setClickIdNature(clickIdNature);
                    }



                    Pb.Header header = headerBuilder.build();

                    final Pb.Event event = Pb.Event.newBuilder()
                            .setName("launch_app")
                            .setUser(user)
                            .setHeader(header).setTimestamp(String.valueOf(timestamp))
                            .build();

                    // Posting on another thread lets the lock be released before any network I/O.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            post(event);
                        }
                    }).start();
                }

            }

        }
    }

    /**
     * Must be called before any event can be sent: it supplies the context and registers the
     * callbacks that call postEvent.
     */
    public void init(Context context) {
        this.context = context;
        AppLog.addDataObserver(this);
        AppLog.setOaidObserver(this);
    }

    @Override
    public void onAbVidsChange(String s, String s1) {

    }

    @Override
    public void onIdLoaded(String did, String iid, String ssid) {
        // Either id callback may come first; hasPost keeps the send to one.
        postEvent();
    }

    @Override
    public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {

    }

    @Override
    public void onRemoteIdGet(boolean b, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid) {
        postEvent();
    }

    @Override
    public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {

    }


    @Override
    public void onOaidLoaded(Oaid oaid) {
        // Only records the id and does not trigger a post, so an OAID arriving after the event is
        // built is never sent.
        this.oaid = oaid.id;
    }
}
