/*
 * Plays a video in a loop. loadData reads the path from the intent: a path containing the DCIM
 * folder name is first copied on an IO thread into the app cache as temp.<extension> and played
 * from there on the main thread, and any other path goes straight to the player. The lifecycle
 * callbacks pause, resume and stop the player, and onDestroy also deletes the file at videoPath.
 */
package vch.qqf.image.review;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;

/**
 * 视频播放
 */
public class VideoPlayActivity extends CommonBaseActivity {

    private TXCloudVideoView videoView;
    private TXVodPlayer player;
    /**
     * Path of the cached copy. It is set only by playVideo after a successful copy, and onDestroy
     * deletes it.
     */
    private String videoPath;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void setupTranslucentStatusBar() {
        AdUtils.openPage(this, true, "#CC000000", true);
    }

    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
    }

    @Override
    public void initListeners() {

        videoView = findViewById(R.id.video_view);
        player = new TXVodPlayer(this);

        // 关联 player 对象与界面 videoView 控件
        player.setPlayerView(videoView);
        // 循环播放
        player.setLoop(true);
    }

    @Override
    public void loadData() {
        String videoPath = getIntent().getStringExtra(VideoPlayActivity.class.getSimpleName());
        // Only paths under the DCIM folder go through the cache copy. URLs and other paths are
        // played as given.
        if (videoPath.contains(Environment.DIRECTORY_DCIM)) {
            prepareVideo(videoPath);
        } else {
            player.startPlay(videoPath);
        }

    }

    private void prepareVideo(String videoPath) {
        Observable<String> observable = Observable.create(emitter -> copyVideoToCache(videoPath, emitter));

        // The copy runs on the io scheduler and playback on the main thread. A failed copy only
        // prints the stack trace, so nothing plays.
        pendingDisposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::playVideo, Throwable::printStackTrace);
    }

    private void copyVideoToCache(String originVideoPath, ObservableEmitter<String> emitter) throws Exception {
        // The name is always temp plus the source extension, for example .../DCIM/a.mp4 becomes
        // <cacheDir>/temp.mp4.
        String newVideoPath = getCacheDir() + File.separator + "temp." + FileUtils.getFileExtension(originVideoPath);
        if (FileUtils.copy(originVideoPath, newVideoPath)) {
            emitter.onNext(newVideoPath);
            emitter.onComplete();
        } else {
            // This error reaches the printStackTrace handler in prepareVideo.
            emitter.onError(new RuntimeException("迁移失败"));
        }
    }

    private void playVideo(String videoPath) throws Exception {
        String log = "播放地址：" + videoPath;

        // The copy path is stored so onDestroy can delete the temporary file.
        VideoPlayActivity.this.videoPath = videoPath;
        player.startPlay(videoPath);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The player is null until initListeners has created it.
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
    public void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.stopPlay(true); // true代表清除最后一帧画面
            // The view is released together with the player.
            videoView.onDestroy();
        }

        // This removes the cached copy made for DCIM videos.
        FileUtils.delete(videoPath);
    }

}
