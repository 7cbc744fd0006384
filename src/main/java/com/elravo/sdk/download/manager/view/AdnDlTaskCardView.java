/*
 * Shows download tasks as a horizontally scrolling card with a title, and hides itself whenever
 * the task list is null or empty. The owner hands in the list with setAdnDlTasks and calls refresh
 * or updateItem when tasks change; both post their adapter notifications through ThreadUtil
 * instead of running inline. Each bound row reads its task's state to pick a label and the status
 * ring's mode. A row click starts, pauses or installs the task and reports that action to
 * AdReadyStats. Remove and click events go to the optional IItemListener, and the view itself
 * never removes entries from the list.
 */
package com.elravo.sdk.download.manager.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elravo.adn.base.utils.AppUtils;
import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.logger.util.RunLog;
import com.elravo.remote.dl.AdDlListView;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.download.manager.AdnDlTask;
import com.elravo.sdk.download.manager.view.roundimageview.RoundedImageView;
import com.elravo.sdk.download.manager.view.space.SpacesItemDecoration;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.stats.wa.AdReadyStats;
import com.elravo.sdk.util.BitmapSampler;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;
import com.elravo.sdk.util.DisplayUtil;

import java.util.List;

/**
 * 下载管理器 用于展示下载任务卡片信息
 */
public class AdnDlTaskCardView extends AdDlListView {

    /**
     * Both callbacks receive the adapter position the row had when it was last bound.
     */
    public interface IItemListener {

        void onItemRemoveClicked(int position);

        void onItemClicked(int position);
    }

    private static final String TAG = "AdnDlTaskManager";
    private final TextView titleView;
    private final FrameLayout sideBar;
    /**
     * Holds the caller's list itself, not a copy, so changes to it show up at the next refresh or
     * bind.
     */
    private @Nullable
    List<AdnDlTask> tasks;
    private final RecyclerView recyclerView;
    private final AdnDlTaskItemAdapter adapter;
    private IItemListener itemListener;
    private final RelativeLayout listContainer;
    /**
     * Starts true. The constructor applies it once and setLightTheme changes it later; rows pick
     * it up when they are rebound.
     */
    private boolean lightTheme = true;

    /**
     * Reads the outer tasks field directly, so the item count and bindings follow whatever list
     * the card currently holds.
     */
    public class AdnDlTaskItemAdapter extends RecyclerView.Adapter<AdnDlTaskItemAdapter.TaskViewHolder> {

        private AdnDlTaskItemAdapter() {
        }

        public class TaskViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout rootView;
            public RoundedImageView logoView;
            public RoundedImageView logoMaskView;
            public TextView nameView;
            public TextView stateView;
            public AdnDlTaskStatusView statusView;
            public View readPointView;
            public ImageView closeView;

            public TaskViewHolder(@NonNull View itemView) {
                super(itemView);

                // Views are found by resource names resolved through ResourceUtil. The logo and
                // its mask get the same 6dp corner radius so the mask lines up over the logo.
                rootView = itemView.findViewById(ResourceUtil.getIdRes("noah_root_view_task_item"));
                logoView = itemView.findViewById(ResourceUtil.getIdRes("noah_iv_task_logo"));
                logoView.setCornerRadius(ScreenUtils.dip2px(AdnDlTaskCardView.this.getContext(), 6));
                logoMaskView = itemView.findViewById(ResourceUtil.getIdRes("noah_iv_task_logo_mask"));
                logoMaskView.setCornerRadius(ScreenUtils.dip2px(AdnDlTaskCardView.this.getContext(), 6));
                nameView = itemView.findViewById(ResourceUtil.getIdRes("noah_tv_task_name"));
                stateView = itemView.findViewById(ResourceUtil.getIdRes("noah_tv_task_state"));
                statusView = itemView.findViewById(ResourceUtil.getIdRes("noah_iv_task_state"));
                readPointView = itemView.findViewById(ResourceUtil.getIdRes("noah_view_task_read_point"));
                closeView = itemView.findViewById(ResourceUtil.getIdRes("noah_iv_task_close"));
            }
        }

        @NonNull
        @Override
        public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            TaskViewHolder holder = new TaskViewHolder(LayoutInflater.from(AdnDlTaskCardView.this.getContext())
                    .inflate(ResourceUtil.getLayoutId("noah_adn_dl_task_item"), null));

            return holder;
        }

        /**
         * Runs on every bind because a recycled holder may still carry the other theme from its
         * previous use. The mask over the logo is shown only when lightTheme is false.
         */
        public void onThemeChanged(@NonNull TaskViewHolder holder) {

            if (lightTheme) {
                holder.rootView.setBackground(ResourceUtil.getDrawable("noah_shape_adn_dl_item_bg_night"));
                holder.readPointView.setBackground(ResourceUtil.getDrawable("noah_shape_adn_dl_red_point_night"));
                holder.closeView.setBackground(ResourceUtil.getDrawable("noah_shape_adn_dl_close_night"));
                holder.nameView.setTextColor(Color.parseColor("#222222"));
                holder.stateView.setTextColor(Color.parseColor("#999999"));
                holder.logoMaskView.setVisibility(GONE);
            } else {
                holder.rootView.setBackground(ResourceUtil.getDrawable("noah_shape_adn_dl_item_bg_dark"));
                holder.readPointView.setBackground(ResourceUtil.getDrawable("noah_shape_adn_dl_red_point_dark"));
                holder.closeView.setBackground(ResourceUtil.getDrawable("noah_shape_adn_dl_close_dark"));
                holder.nameView.setTextColor(Color.parseColor("#BABABA"));
                holder.stateView.setTextColor(Color.parseColor("#8C8C8C"));
                holder.logoMaskView.setVisibility(VISIBLE);
            }
            holder.statusView.setDarkMode(!lightTheme);
        }

        @Override
        public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {

            if (tasks == null) {
                return;
            }

            AdnDlTask task = tasks.get(position);

            // Reset first so a recycled holder does not keep showing the previous task's logo
            // while the new one is decoded.
            holder.logoView.setImageDrawable(ResourceUtil.getDrawable("noah_ic_dl_task_item_default_icon"));

            // The logo image URL is taken from task.logo. When it is empty, the default icon
            // stays.
            if (StringUtils2.isNotEmpty(task.logo)) {
                SdkImgLoader.getInstance().decodeNetImage(task.logo, new ImageDecodeListener() {
                    @Override
                    public void onImageDecoded(String imageUrl, boolean complete, Bitmap bitmap) {
                        holder.logoView.setImageBitmap(bitmap);
                    }

                    @Override
                    public BitmapFactory.Options onImageDownloaded(String imageUrl, boolean complete, String filePath) {
                        // This first pass decodes only the bounds of the downloaded file, so the
                        // size is known without allocating pixels. The sample size is then
                        // computed for a 36dp square, and the resulting options are returned to
                        // the image loader.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, options);
                        int width = DisplayUtil.dpToPx(AdnDlTaskCardView.this.getContext(), 36);
                        int height = DisplayUtil.dpToPx(AdnDlTaskCardView.this.getContext(), 36);
                        int inSampleSize = BitmapSampler.calculateInSampleSize(options, width, height);
                        BitmapFactory.Options params = new BitmapFactory.Options();
                        params.inSampleSize = inSampleSize;
                        params.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        return params;
                    }
                });
            }

            holder.nameView.setText(task.name);

            // Made visible before the state switch because a recycled holder may have been hidden
            // by an earlier PENDING, SUC, FAI or UNKNOWN binding.
            holder.statusView.setVisibility(VISIBLE);
            holder.statusView.setTask(task);
            holder.statusView.refreshProgress();
            // Only STARTED and DOWNLOADING call showDownloading, which keeps the ring's refresh
            // timer running. The other branches call showPaused, which stops it, so a row rebound
            // to a non-downloading task stops polling.
            switch (task.getState()) {
                // 下载中：显示下载中icon和此时已经有progress时的sweep（可能有） 状态显示下载中
                case STARTED:
                case DOWNLOADING:
                    holder.statusView.setVisibility(VISIBLE);
                    holder.statusView.showDownloading();
                    holder.stateView.setText("下载中");
                    break;
                // 暂停：显示暂停icon和此时已经有progress时的sweep（大于0时） 状态显示已暂停
                case PAUSED:
                    holder.statusView.showPaused();
                    holder.stateView.setText("已暂停");
                    holder.statusView.refreshProgress();
                    break;
                // 未开始：隐藏暂停icon和sweep 状态显示未开始
                case PENDING:
                    holder.statusView.showPaused();
                    holder.statusView.setVisibility(GONE);
                    holder.stateView.setText("未开始");
                    break;
                // 下载完成：隐藏暂停icon和sweep 状态显示立即安装
                case SUC:
                    holder.statusView.showPaused();
                    holder.statusView.setVisibility(GONE);
                    holder.stateView.setText("立即安装");
                    break;
                // 失败：隐藏暂停icon和sweep 状态显示下载失败
                case FAI:
                    holder.statusView.showPaused();
                    holder.statusView.setVisibility(GONE);
                    holder.stateView.setText("下载失败");
                    break;
                case UNKNOWN:
                    holder.statusView.showPaused();
                    holder.statusView.setVisibility(GONE);
                    holder.stateView.setText("");
                    break;
            }

            holder.closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The task is deleted first and the listener is then given the position. The
                    // row stays on screen until the owner drops it from the list and refreshes.
                    task.delete();
                    dispatchItemRemove(position);
                }
            });
            holder.readPointView.setVisibility(task.shouldAction ? VISIBLE : GONE);
            holder.rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears of the click before the state changes below, so it sees
                    // the task in its pre-click state.
                    dispatchItemClick(position);
                    String message = "onClick :" + task.getState();
                    AdReadyStats.ClickAction action = null;
                    // Paused, pending, failed and unknown tasks are started, running ones are
                    // paused, and finished ones are installed. For example, a PAUSED task gets a
                    // start call and is reported as CLICK_ACTION_DOWNLOAD.
                    switch (task.getState()) {
                        case PAUSED:
                        case PENDING:
                        case FAI:
                        case UNKNOWN:
                            task.start();
                            action = AdReadyStats.ClickAction.CLICK_ACTION_DOWNLOAD;
                            break;
                        case DOWNLOADING:
                        case STARTED:
                            task.pause();
                            action = AdReadyStats.ClickAction.CLICK_ACTION_PAUSE;
                            break;
                        case SUC:
                            String filePath = task.getFilePath();
                            if (StringUtils2.isNotEmpty(filePath)) {
                                // Recorded as uptimeMillis, which stops while the device sleeps,
                                // so it is comparable only with other uptime readings.
                                task.sucUptime = SystemClock.uptimeMillis();
                                AppUtils.installApk(AdnDlTaskCardView.this.getContext(), filePath);
                                action = AdReadyStats.ClickAction.CLICK_ACTION_INSTALL;
                            } else {
                                RunLog.e(TAG, "state error");
                            }
                            break;
                    }
                    // A finished task with an empty file path leaves action null, so nothing is
                    // reported for that click.
                    if (action != null) {
                        AdReadyStats.reportClickAction(AdEngine.getAdContext(), task, action);
                    }
                }
            });
            onThemeChanged(holder);
        }

        private boolean canOpenApp(String url, String pkgName) {
            if (StringUtils2.isNotEmpty(url)) {
                return AppUtils.canOpenUrl(url, getContext());
            } else if (StringUtils2.isNotEmpty(pkgName)) {
                return AppUtils.isAppInstalled(getContext(), pkgName);
            }
            return false;
        }

        private void openApp(String url, String pkgName) {
            if (!StringUtils2.isNotEmpty(url) && StringUtils2.isNotEmpty(pkgName)) {
                url = AppUtils.getLaunchUri(getContext(), pkgName);
            }
            if (StringUtils2.isNotEmpty(url)) {
                AppUtils.openUri(getContext(), url);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, matching the early return in onBindViewHolder.
            return tasks == null ? 0 : tasks.size();
        }
    }

    /**
     * Builds the layout in code: a vertical column with a bold 16dp title and a 48dp-high list
     * area below it. Inside that area the RecyclerView spans the width minus a 7dp right margin.
     * The 7dp-wide side bar is aligned right with the same margin, so it sits over the last 7dp of
     * the list.
     */
    public AdnDlTaskCardView(Context context) {
        super(context);
        // 总body
        setPadding(0, 0, 0, ScreenUtils.dip2px(context, 16));
        setOrientation(LinearLayout.VERTICAL);
        // 下载管理头部
        titleView = new TextView(context);
        titleView.setText("下载管理");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = ScreenUtils.dip2px(context, 16);
        titleParams.leftMargin = ScreenUtils.dip2px(context, 16);
        addView(titleView, titleParams);
        // 下载列表body
        listContainer = new RelativeLayout(context);
        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 48));
        scrollViewParams.topMargin = ScreenUtils.dip2px(context, 7);
        addView(listContainer, scrollViewParams);
        // recyclerview
        recyclerView = new RecyclerView(context);

        RelativeLayout.LayoutParams recyclerViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        recyclerViewParams.setMargins(0, 0, ScreenUtils.dip2px(context, 7), 0);
        listContainer.addView(recyclerView, recyclerViewParams);

        // 侧边栏
        sideBar = new FrameLayout(context);

        RelativeLayout.LayoutParams sideBarLayoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dip2px(context, 7), LayoutParams.MATCH_PARENT);
        sideBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        sideBarLayoutParams.setMargins(0, 0, ScreenUtils.dip2px(context, 7), 0);
        listContainer.addView(sideBar, sideBarLayoutParams);
        // 设置horizontal横向滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The horizontal layout manager makes the cards scroll sideways, and the decoration below
        // spaces them 10dp apart.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new AdnDlTaskItemAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dip2px(context, 10)));
        // applyTheme ends with refresh, so once that posted task runs the card stays hidden until
        // setAdnDlTasks supplies a non-empty list.
        applyTheme();
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {

        super.onVisibilityChanged(changedView, visibility);
        // visibilityListener comes from the parent class. Only changes to this card itself are
        // forwarded, not calls caused by an ancestor being shown or hidden.
        if (visibilityListener != null) {
            if (changedView == this) {
                visibilityListener.onVisibilityChanged(visibility);
            }
        }

    }

    /**
     * Accepts null; refresh then hides the card and the adapter reports no rows.
     */
    public void setAdnDlTasks(@Nullable List<AdnDlTask> tasks) {
        this.tasks = tasks;
        refresh();
    }

    public void setItemListener(IItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private void dispatchItemClick(int position) {
        if (itemListener != null) {
            itemListener.onItemClicked(position);
        }
    }

    private void dispatchItemRemove(int position) {
        if (itemListener != null) {
            itemListener.onItemRemoveClicked(position);
        }
    }

    /**
     * Only the title colour and the side-bar drawable change here. Row colours follow through the
     * refresh at the end, which rebinds rows and so reruns onThemeChanged.
     */
    private void applyTheme() {

        if (lightTheme) {
            sideBar.setBackground(ResourceUtil.getDrawable("noah_shape_adn_dl_card_right_light"));
            titleView.setTextColor(Color.parseColor("#222222"));
        } else {
            sideBar.setBackground(ResourceUtil.getDrawable("noah_shape_adn_dl_card_right_dark"));
            titleView.setTextColor(Color.parseColor("#BABABA"));
        }
        refresh();
    }

    public void setLightTheme(boolean lightTheme) {
        this.lightTheme = lightTheme;
        applyTheme();
    }

    /**
     * Visibility and the data-set notification are posted through ThreadUtil with the argument 2,
     * the same one the status ring's timer uses. The list is read when the posted task runs, so
     * the most recently assigned list decides the result.
     */
    public void refresh() {
        ThreadUtil.post(2, new Runnable() {
            @Override
            public void run() {

                if (tasks == null || tasks.isEmpty()) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void updateItem(final int position) {
        ThreadUtil.post(2, new Runnable() {
            @Override
            public void run() {
                // The bounds check is done inside the posted task because the list may have shrunk
                // or been replaced between the call and the run. For example, position 3 on a
                // two-item list is ignored.
                int size = tasks == null ? 0 : tasks.size();
                if (position >= 0 && position < size) {
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }
}
