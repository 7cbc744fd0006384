/*
 * Plays a template video, lets the user pick a face image, sends the video URL and image path to a
 * remote merge service, then plays and downloads the merged result. needsMix splits the done
 * button into two phases. While it is true, a click starts the merge. onMixSuccess sets it to
 * false, replaces the play URL with the merged one and relabels the button, so the next click
 * downloads instead. The player follows the activity lifecycle: it pauses in onPause, resumes in
 * onResume and stops in onDestroy.
 */
package vch.qqf.image.skill.video;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.loading.AdLoadingDialog;

import app.core.ImageIntentRouter;

import app.dialog.LoadingDialog;

import media.ImagePicker;

import app.ai.cloud.ServiceFactory;
import app.ai.cloud.AppCacheHolder;

import app.device.AppConfig;
import app.device.DisplayUtils;
import app.device.ToastUtils;

import app.notify.BaseDialog;

import app.vip.ImageVipManager;

import app.image.PictureHelper;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.image.R;
import vch.qqf.image.bean.VideoBean;
import vch.qqf.image.skill.adapter.AvatarAdapter;

public class VideoMixActivity extends CommonBaseActivity {
    private TextView doneButton;
    private ImageView backButton;
    private TXCloudVideoView videoView;
    private RecyclerView recyclerView;
    private AvatarAdapter avatarAdapter;
    private AdLoadingDialog loadingDialog;
    private LoadingDialog downloadDialog;

    /**
     * Created in initListeners and set to loop, so the template or merged video repeats until it
     * is stopped.
     */
    private TXVodPlayer player;
    private ImagePicker fusionHelper;
    private VideoBean videoBean;

    /**
     * Stays null until the user picks or selects a face; onMixClick refuses to merge while it is
     * empty.
     */
    private String avatarPath = null;
    /**
     * True before a successful merge and false after it; no code here sets it back to true.
     */
    private boolean needsMix = true;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_video_mix;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // fusionHelper is only created in loadData, so this check covers a screen destroyed before
        // loadData ran.
        if (fusionHelper != null) {
            fusionHelper.release();
        }
        // videoView is destroyed together with the player because both are assigned in
        // initListeners.
        if (player != null) {
            player.stopPlay(true);
            videoView.onDestroy();
        }
    }

    @Override
    public void setupTranslucentStatusBar() {
        // 禁止截屏录屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        AdUtils.openPage(this, true, "#CC000000", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(backButton, this::finish);
        // avatarAdapter is created in initListeners, so that method must run first or this call
        // throws a NullPointerException.
        avatarAdapter.setOnItemChildClickListener(
                (view, holder, position) -> onAvatarItemClick(view, holder, position));
        QfqFunctionUtil.setClickEvent(doneButton, this::onMixClick);
    }

    @Override
    public void initListeners() {
        doneButton = findViewById(R.id.tv_done);
        backButton = findViewById(R.id.iv_back);
        ((ViewGroup.MarginLayoutParams) backButton.getLayoutParams()).topMargin = DisplayUtils.getNavigationBarHeight(this);
        videoView = findViewById(R.id.video_view);
        player = new TXVodPlayer(this);
        player.setPlayerView(videoView);
        player.setLoop(true);
        recyclerView = findViewById(R.id.rv_image);
        List<String> dataList = new ArrayList<>();
        // The list starts with one empty string at position 0, which onAvatarItemClick treats as
        // the "pick a new image" entry rather than a real path.
        dataList.add("");
        avatarAdapter = new AvatarAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(avatarAdapter);
        loadingDialog = new AdLoadingDialog(this);
        // Both onMixSuccess and onMixError dismiss this dialog explicitly.
        loadingDialog.setDismissOnFinish(false);
        loadingDialog.setTitleText("制作中，请勿退出");
        loadingDialog.setActionText("观看广告预览效果");
    }

    @Override
    public void loadData() {
        // The bean is keyed by this class's simple name; if the extra is missing, the playUrl read
        // on the next line throws a NullPointerException.
        videoBean = getIntent().getParcelableExtra(VideoMixActivity.class.getSimpleName());
        player.startPlay(videoBean.playUrl);
        fusionHelper = new ImagePicker(this);
        if (AppConfig.isSettingEnabledB()) {
            // The subscribe screen opens only when setting B is on, the launch is not yet handled
            // and the user is not an image VIP.
            if(!ImageVipManager.getInstance().getLaunchHandled()){
                if(!ImageVipManager.getInstance().isImageVip()){
                    ImageIntentRouter.getInstance().openSubscribeForResult(this,"功能使用跳转",-1);
                }
            }
        }
    }

    private void onAvatarItemClick(View view, BaseViewHolder holder, int position) {
        // Position 0 opens the picture selector. Only the first picked item is used, and an empty
        // real path is ignored; otherwise the path is added to the list and becomes avatarPath.
        if (position == 0) {
            PictureHelper.startSelectWithPermission(
                    this, 4000, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            String path = PictureHelper.getRealPath(VideoMixActivity.this, result.get(0));
                            if (TextUtils.isEmpty(path)) {
                                return;
                            }
                            avatarAdapter.addAvatar(path);
                            avatarPath = path;
                        }
                        @Override
                        public void onCancel() {
                            // Do nothing
                        }
                    });
        } else {
            // Any other position reuses an avatar already in the list and marks it selected.
            avatarPath = avatarAdapter.getItem(position);
            avatarAdapter.setSelectedPosition(position);

        }
    }

    private void onMixClick() {
        if (needsMix) {
            // 执行换脸
            if (TextUtils.isEmpty(avatarPath)) {
                ToastUtils.showShortToast(this, "请先选择要替换的人脸图片");
                return;
            }
            // 显示广告
            loadingDialog.showWithImage(videoBean.coverUrl);
            // 换脸
            pendingDisposable = ServiceFactory.createService(2)
                    .mergeImages(videoBean.playUrl, avatarPath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onMixSuccess, this::onMixError);

        } else {
            // 执行下载
            if(AppConfig.isSettingEnabledB()){
                // The download is replaced by the subscribe page only when all four checks pass:
                // setting B on, launch not handled, user not VIP, and not yet prompted; any other
                // case falls through to the download.
                if(!ImageVipManager.getInstance().getLaunchHandled()){
                    if(!ImageVipManager.getInstance().isImageVip()) {
                        if(!ImageVipManager.getInstance().getVipPrompted()){
                            ImageIntentRouter.getInstance().openSubscribe(VideoMixActivity.this,"功能使用跳转");
                            return;
                        }
                    }
                }
            }
            // The dialog is created on first use and reused on later clicks.
            if (downloadDialog == null) {
                downloadDialog = new LoadingDialog(this);
            }
            downloadDialog.showMessage("下载中...", -1L);
            // After a successful merge, playUrl holds the merged URL, so this step fetches the
            // merged video rather than the template.
            fusionHelper.fuse(videoBean.playUrl, "人脸融合", false,
                    new OnResultCallbackListener<String>(){
                        @Override
                        public void onResult(ArrayList<String> result) {
                            // On success the dialog cannot be cancelled by a touch outside or by
                            // back, and its callback goes to the home page with an empty tag. An
                            // upload then follows with the cover URL and the first result, under
                            // the same setting checks as in the preview screen.
                            downloadDialog.dismiss();
                            BaseDialog dialog = new BaseDialog(VideoMixActivity.this, R.layout.dialog_download_success);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.setCallback((item) -> openPreview(item));
                            dialog.show();
                            if (!AppConfig.isSettingEnabledB() && AppCacheHolder.get().isEnabled()) {
                                AppCacheHolder.get().upload(5, null, videoBean.coverUrl, result.get(0));
                            }
                        }
                        @Override
                        public void onCancel() {
                            downloadDialog.dismiss();
                        }
                        private void openPreview(View view) {
                            ImageIntentRouter.getInstance().openHomePage(VideoMixActivity.this,"");
                        }
                    });
        }
    }

    // 换脸成功
    private void onMixSuccess(String url) throws Exception {
        // The flag and playUrl change before playback restarts, so a later click downloads the
        // merged URL, and the hidden avatar list blocks choosing another face.
        needsMix = false;
        videoBean.playUrl = url;
        recyclerView.setVisibility(View.GONE);
        player.startPlay(url);
        doneButton.setText("立即保存");
        loadingDialog.dismiss();
    }

    // 换脸失败
    private void onMixError(Throwable throwable) throws Exception {
        // needsMix stays true here, so the next click retries the merge; when the error has no
        // message, a fixed retry prompt is shown instead.
        loadingDialog.dismiss();
        throwable.printStackTrace();
        ToastUtils.showShortToast(this, TextUtils.isEmpty(throwable.getMessage())
                ? "融合失败，请重试" : throwable.getMessage());
    }
}
