/*
 * Builds a user-center screen from a subclass-provided layout. It lists AdItem rows in a
 * RecyclerView, filled from a subclass cache or from DialogManager live data, and routes each row
 * tap by its url string to an activity opener or to onUnknownAction. It also shows a banner in the
 * advertIv frame and an interstitial, each throttled by its own flag. A flag is cleared when its
 * ad starts and set again by a delayed Handler callback after showDelay or dismissDelay
 * milliseconds. onCreateView(Bundle) must set those delays and ad positions before showAdvert
 * runs, and the inflater overload calls them in that order. A separate request fills taskPnl with
 * up to two task entries, and each task tap posts a report.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdUtils;
import ads.InterstitialAdLoader;
import app.sdk.R;
import app.sdk.main.activity.HelpActivity;
import app.sdk.core.message.MessageActivity;
import ad.dispatch.AdDispatcher;
import app.http.HttpRequest;
import app.sdk.core.model.TaskItem;
import app.checkin.sdk.adapter.holder.InfoViewHolder;
import checkin.AdItem;
import checkin.ApiEnvironment;
import checkin.DialogManager;
import decode.StringDecoder;
import app.device.ActivityHelper;
import app.device.AppConfig;

import com.google.gson.reflect.TypeToken;

import update.UpdateManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 我的
 */
public abstract class UserCenterFragment extends QfqBaseFragment {

    /**
     * Track a fast-tap streak on the row that maps to index 6; a tap within 800 ms of the previous
     * tap extends the streak.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    // banner“广告”的刷新时间
    private int showDelay;
    // 插屏弹框的间隔时间
    private int dismissDelay;
    // 是否可以刷新banner广告
    private boolean showAdvert;
    // 是否可以展示插屏弹框
    private boolean popupReady;
    // 根布局
    private View rootView;
    /**
     * Created in the constructor, so it uses the creating thread's looper; it holds every pending
     * re-enable callback, and onDestroy removes them all.
     */
    private Handler handler;
    /**
     * Reads taskList on every bind and count, so taskList must be replaced before
     * notifyDataSetChanged is called.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private List<AdItem> taskList = new ArrayList<>();

    // 广告位
    private String adPosition;
    // 插屏广告位
    private String popupPosition;
    /**
     * These keys are shared by the argument bundle read in onCreateView(Bundle) and the state
     * written in onSaveInstanceState.
     */
    public static final String KEY_SHOW_DELAY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_DISMISS_DELAY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_AD_POSITION = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_POPUP_POSITION = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Both flags start true, so the first showAdvert call can start a banner and an interstitial
     * together; the delays stay 0 until onCreateView(Bundle) sets them.
     */
    public UserCenterFragment() {
        showDelay = 0;
        dismissDelay = 0;
        // 主动刷新广告
        showAdvert = true;
        // 主动刷新弹框
        popupReady = true;
        handler = new Handler();
    }

    /**
     * 开启刷新广告
     */
    private void allowAdvert() {
        // Runs from the callback posted by scheduleAdvert and only reopens the gate; the banner
        // reloads on the next showAdvert call, such as the next time the fragment becomes visible.
        showAdvert = true;
    }

    /**
     * 开始下一次计时弹框
     */
    private void enablePopup() {
        // Runs from the callback posted by scheduleDismiss; the interstitial is requested again
        // only on a later showAdvert call while the fragment is visible.
        popupReady = true;
    }

    /**
     * 展示广告
     */
    private void showAdvert() {
        // Returns silently when the fragment is detached, the view is not yet inflated, the layout
        // has no advertIv, or setting B is off; any exception is printed so an ad failure does not
        // escape to the lifecycle caller.
        try {
            if (!isAdded() || rootView == null) {
                return;
            }
            int advertIvId = R.id.advertIv;
            if (findViewById(advertIvId) == null){
                return;
            }
            if (!AppConfig.isSettingEnabledB()) {
                return;
            }

            // Starting the timer right after the load keeps repeated visibility changes within
            // showDelay from reloading the banner.
            if (showAdvert) {
                FrameLayout advertIv = (FrameLayout) findViewById(advertIvId);
                advertIv.setVisibility(View.VISIBLE);
                AdDispatcher.loadBannerByCode(getActivity(), advertIv, adPosition, null);
                scheduleAdvert();
            }

            // 展示弹框广告
            if (isVisible && popupReady) {
                // Cleared before the request, so a second call while the interstitial is loading
                // does not request another; the next one is timed only from onError or onDismiss,
                // not from onAdShow.
                popupReady = false;
                AdDispatcher.loadAdDispatch(getActivity(), 2, popupPosition, true, new InterstitialAdLoader.InterstitialAdListener2(){

                    @Override
                    public void onError(int code, String msg) {
                        // A failed load still starts the wait, so a failing slot is retried at
                        // most once per dismissDelay.
                        scheduleDismiss();
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        // Timing starts when the user closes the interstitial, not when it
                        // appeared.
                        scheduleDismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置信息列表
     */
    private void setTaskList(List taskList) {
        // A null list keeps the current rows as they are.
        if (taskList == null) {
            return;
        }
        // The adapter reads this field directly, so the assignment must come before the refresh.
        this.taskList = taskList;
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取本地缓存任务列表
     */
    public abstract ArrayList<AdItem> loadCachedTasks();

    /**
     * Returns null before onCreateView(inflater, …) has inflated rootView, so every lookup in this
     * class depends on that call running first.
     */
    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is set first because findViewById depends on it, and onCreateView(Bundle) fills
        // the delays and positions that showAdvert reads. The content layout must contain
        // R.id.recyclerView, since initRecyclerView uses it without a null check.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        initRecyclerView();
        initViews();
        showAdvert();
        // 加载任务列表
        loadTaskList();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removing every queued callback stops allowAdvert and enablePopup from running after the
        // fragment is destroyed.
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible, showAdvert is tried again, and the two flags
        // decide what is actually shown.
        if (visible) {
            showAdvert();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 保存每个广告位的配置
        outState.putInt(KEY_SHOW_DELAY, showDelay);
        // The delays are already in milliseconds here, which is why the restore branch of
        // onCreateView(Bundle) reads them back without the ×1000 conversion.
        outState.putInt(KEY_DISMISS_DELAY, dismissDelay);
        outState.putString(KEY_AD_POSITION, adPosition);
        outState.putString(KEY_POPUP_POSITION, popupPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * 广告位的刷新时间
     */
    private void scheduleAdvert() {
        // For example, with showDelay 60000 the banner gate stays closed for one minute after a
        // load.
        showAdvert = false;
        handler.postDelayed(() -> allowAdvert(), showDelay);
    }

    /**
     * 插屏弹框的下次展示计时
     */
    private void scheduleDismiss() {
        // A negative dismissDelay (-1 from the argument default) turns the interstitial off: no
        // re-enable is posted, so popupReady stays false.
        if (dismissDelay < 0) {
            return;
        }
        popupReady = false;
        handler.postDelayed(() -> enablePopup(), dismissDelay);
    }

    /**
     * 上报任务点击事件
     *
     * @param taskId 任务ID
     * @param status 状态
     */
    private void reportEvent(String taskId, String status) {
        // An empty id sends nothing.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        // If a put throws, the exception is printed and the request is still sent with whatever
        // fields were added.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), taskId);
            params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback overrides nothing, so the response is ignored.
        HttpRequest.getRequest(ApiEnvironment.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{})).setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
        });
    }

    /**
     * 初始化功能可用列表
     */
    private void initRecyclerView() {
        // The singleton supplies both the tap interceptor read on each click and the live task
        // list observed below.
        DialogManager dialogManager = DialogManager.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Subclasses may swap the row layout through getItemLayoutId, but it must still
                // contain moreIv and moreTv, which each bind looks up.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder ivh, int position) {
                final AdItem info = taskList.get(position);
                ivh.bindInfo(info.label, info.priority, info.extra);
                // The more icon and the moreTv text are mutually exclusive: an empty iconUrl shows
                // the icon and blanks the text, otherwise the icon is hidden and iconUrl is shown
                // as text.
                ivh.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(info.iconUrl) ? View.VISIBLE : View.GONE);
                // 更多图标与额外内容的插入处理
                ivh.setTextById(R.id.moreTv, TextUtils.isEmpty(info.iconUrl) ? "" : info.iconUrl);
                // The listener captures the position and item at bind time.
                ivh.itemView.setOnClickListener(view -> {
                    DialogManager.ClickInterceptor clickInterceptor = dialogManager.getClickInterceptor();
                    // An interceptor that returns true consumes the tap, and no routing happens.
                    if (clickInterceptor != null && clickInterceptor.onIntercept(position, info)) {
                        return;
                    }
                    // 按条目的跳转标识查找对应的处理
                    String url = info.url;
                    // -1 means no url matched, which sends the tap to the default branch and
                    // onUnknownAction.
                    int index = -1;
                    // hashCode only narrows the candidates and equals confirms the match, because
                    // different strings can share a hash; info.url must be non-null here, since
                    // hashCode is called on it directly.
                    switch (url.hashCode()) {
                        case -1809083359:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 0;
                            }
                            break;
                        case -991716523:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 5;
                            }
                            break;
                        case -940242166:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 1;
                            }
                            break;
                        case -580510168:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 10;
                            }
                            break;
                        case -517618225:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 8;
                            }
                            break;
                        case -314498168:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 3;
                            }
                            break;
                        case -191501435:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                            break;
                        case 351608024:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 6;
                            }
                            break;
                        case 975786506:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 4;
                            }
                            break;
                        case 1434631203:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 7;
                            }
                            break;
                        case 1824496039:
                            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 9;
                            }
                            break;
                        default:
                            break;
                    }
                    // Indexes 0 and 1 both open the account screen.
                    switch (index) {
                        case 0:
                        case 1: {
                            ActivityHelper.openAccount(getActivity());
                        }
                        break;
                        case 2: {
                            ActivityHelper.openProfile(getActivity());
                        }
                        break;
                        case 3: {
                            ActivityHelper.openWallet(getActivity());
                        }
                        break;
                        case 4: {
                            ActivityHelper.openHistory(getActivity());
                        }
                        break;
                        case 5: {
                            ActivityHelper.openCoupons(getActivity());
                        }
                        break;
                        case 6: {
                            // Trace: the first tap, or any tap more than 800 ms after the previous
                            // one, sets the count to 1 and checks for updates. Taps 500 ms apart
                            // then raise it to 2 through 7, and on the seventh the counter is
                            // reset and the count goes back to 0. The gap is measured from the
                            // previous tap, not from the first.
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;
                                UpdateManager.getInstance().checkUpdate(getActivity(), true);
                            } else {
                                clickCount++;
                                // 连续快速点击7次
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    ActivityHelper.resetCounter(getActivity());
                                }
                            }
                            lastClickTime = System.currentTimeMillis();
                        }
                        break;
                        case 7: {
                            Intent intent = new Intent(getContext(), HelpActivity.class);
                            startActivity(intent);
                        }
                        break;
                        case 8: {
                            startActivity(new Intent(getContext(), MessageActivity.class));
                        }
                        break;
                        case 9: {
                            ActivityHelper.openGifts(getActivity());
                        }
                        break;
                        case 10: {
                            ActivityHelper.openRewards(getActivity());
                        }
                        break;
                        default: {
                            // 交给子类处理
                            onUnknownAction(info.url);
                        }
                        break;
                    }
                });
                // Runs after the standard binding and click wiring, so a subclass can override
                // either one for its row.
                bindItem(ivh, info);
            }

            @Override
            public int getItemCount() {
                return taskList.size();
            }
        };
        recyclerView.setAdapter(adapter);
        ArrayList<AdItem> tasks;
        // A non-empty cache wins, and the live data is then never observed. Otherwise the observer
        // is tied to the view lifecycle, so updates stop when the view is destroyed.
        if ((tasks = loadCachedTasks()) != null && !tasks.isEmpty()) {
            taskList = tasks;
            adapter.notifyDataSetChanged();
        } else {
            dialogManager.getTaskLiveData().observe(getViewLifecycleOwner(), tl -> setTaskList(tl));
        }
    }

    public abstract int getContentLayoutId();

    /**
     * 获取子条目布局
     */
    @LayoutRes
    public int getItemLayoutId() {
        // The default row layout; subclasses can override this.
        return R.layout.layout_usercenter_setting_item;
    }

    public abstract void initViews();

    /**
     * The locals shadow the fields: the argument values are in seconds and are converted below.
     * The restore branch returns early because saved values are already in milliseconds.
     */
    public void onCreateView(Bundle savedInstanceState) {
        int showDelay, dismissDelay;
        if (savedInstanceState != null) {
            this.showDelay = savedInstanceState.getInt(KEY_SHOW_DELAY);
            this.dismissDelay = savedInstanceState.getInt(KEY_DISMISS_DELAY);
            adPosition = savedInstanceState.getString(KEY_AD_POSITION);
            popupPosition = savedInstanceState.getString(KEY_POPUP_POSITION);
            if (this.dismissDelay < 0) {
                // A restored -1 keeps the interstitial off across recreation.
                popupReady = false;
            }
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            showDelay = bundle.getInt(KEY_SHOW_DELAY);
            // A missing dismiss key yields -1, which turns the interstitial off, while a missing
            // show key yields 0.
            dismissDelay = bundle.getInt(KEY_DISMISS_DELAY, -1);
            adPosition = bundle.getString(KEY_AD_POSITION);
            popupPosition = bundle.getString(KEY_POPUP_POSITION);
        } else {
            // With no arguments, both delays default to 60 seconds.
            showDelay = 60;
            dismissDelay = 60;
            adPosition = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            popupPosition = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        // There is a floor of 60 seconds: 0 or 30 becomes 60000 ms, and 120 becomes 120000 ms.
        this.showDelay = Math.max(showDelay, 60) * 1000;
        // Only exactly -1 turns the popup off; any other value, including other negatives, is
        // raised to at least 60000 ms.
        if (dismissDelay != -1) {
            this.dismissDelay = Math.max(dismissDelay, 60) * 1000;
        } else {
            this.dismissDelay = -1;
            popupReady = false;
        }
    }

    /**
     * 未处理的条目点击
     */
    public void onUnknownAction(String info) {
    }

    /**
     * A hook for extra per-row binding; it does nothing by default.
     */
    public void bindItem(InfoViewHolder ivh, AdItem item) {
    }

    /**
     * 加载任务列表
     */
    private void loadTaskList() {
        // The task panel is not requested at all when setting B is off.
        if (!AppConfig.isSettingEnabledB()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is printed, and the request goes out with an empty body.
            jsonObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.getRequest(ApiEnvironment.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{})).setParams(jsonObject).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // The response is dropped if the fragment has been detached by the time it
                // arrives, so the view and activity are not used afterwards.
                if (response == null || !isAdded()) {
                    return;
                }
                JSONObject toolsListJson = response.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // A missing wrapper object or a missing list key leaves the panel untouched.
                if (toolsListJson == null || !toolsListJson.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    return;
                }
                // The list value is serialized to text and parsed using a Gson TypeToken that
                // carries the generic ArrayList<TaskItem> type.
                ArrayList<TaskItem> list = QfqStringUtil.fromJson(toolsListJson.opt(StringDecoder.decrypt(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<TaskItem>>() {
                }.getType());
                if (list == null || list.isEmpty()) {
                    return;
                }
                LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                // Clearing first keeps repeated loads from stacking entries.
                taskPnl.removeAllViews();
                for (TaskItem taskItem : list) {
                    // 默认控制仅显示2条
                    if (taskPnl.getChildCount() >= 2) {
                        // The cap counts only added views, so skipped installed apps do not use up
                        // a slot; return ends both the loop and the callback.
                        return;
                    }
                    // 过滤一下同包名的下载类
                    int action = taskItem.action;
                    // 检查应用是否已经安装，安装了就不再显示这条
                    if (action == 4 && taskItem.actionSetting != null && AdUtils.isAppInstalled(getActivity(), taskItem.actionSetting.packageName, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        // A download entry (action 4) whose package is already installed is
                        // skipped.
                        continue;
                    }

                    // The row is inflated with a null parent, so the root layout params of the
                    // item layout are not applied.
                    View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                    ((TextView) itemView.findViewById(R.id.titleTv)).setText(taskItem.title);
                    ((TextView) itemView.findViewById(R.id.descTv)).setText(taskItem.desc);
                    ((TextView) itemView.findViewById(R.id.moreTv)).setText(action == 4 ? StringDecoder.decrypt(new byte[]{95, 0, 48, 80, 6, 5, 82, 26, 61, 93, 52, 46}, new byte[]{}) : StringDecoder.decrypt(new byte[]{50, 31, 94, 81, 88, 7, 51, 43, 112, 83, 73, 63}, new byte[]{}));
                    // Loads the task icon into imageIv; the helper is given the view and the icon
                    // value as they are.
                    QfqImageUtil.load((ImageView) itemView.findViewById(R.id.imageIv), taskItem.icon);
                    // A task without actionSetting ignores taps and sends no report.
                    itemView.setOnClickListener(v -> {
                        if (null == taskItem.actionSetting) {
                            return;
                        }
                        // Actions other than 4, 6 and 7 skip navigation but are still reported.
                        switch (action) {
                            case 6: {
                                ActivityHelper.openUrl(getActivity(), taskItem.actionSetting.url, taskItem.title);
                            }
                            break;
                            case 7: {
                                AdUtils.logEvent(1, taskItem.actionSetting.url, null, getActivity());
                            }
                            break;
                            case 4: {
                                AdUtils.openDeepLink(getActivity(), taskItem.actionSetting.url, taskItem.actionSetting.name, "", StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            }
                            break;
                        }
                        // The reported id is a fixed prefix joined to the task id, and the status
                        // is empty.
                        reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + taskItem.id, "");
                    });
                    // Only entries that pass the filters are added, and they are added in response
                    // order.
                    taskPnl.addView(itemView);
                }
            }
        });
    }

}
