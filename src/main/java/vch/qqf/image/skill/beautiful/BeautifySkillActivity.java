/*
 * Hosts a photo preview above a six-entry grid of editing tools, and each tool launches its own
 * editor screen for a result. loadData reads the image path and an optional action code from the
 * intent. With no action it starts a face detection request; otherwise it selects the matching
 * tool and opens its editor at once. Edited results come back through onActivityResult into
 * editedPath, which later editors receive instead of the original and which save writes to
 * storage. initViews uses views found in initListeners, so initListeners must run first.
 */
package vch.qqf.image.skill.beautiful;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.photoview.PhotoView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestListener;

import app.ai.cloud.ServiceFactory;

import app.device.ToastUtils;

import app.dialog.LoadingDialog;

import annotation.EventTracker;

import app.image.PictureHelper;

import app.ads4.AdUtils;

import image.ImageApi;

import com.bumptech.glide.request.target.Target;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.base.CommonBaseActivity;
import vch.qqf.image.R;
import vch.qqf.image.bean.FaceBeautySkillBean;
import vch.qqf.image.bean.FaceDetectInfo;
import vch.qqf.image.skill.adapter.BeautifySkillAdapter;

public class BeautifySkillActivity extends CommonBaseActivity {
    private static final String TAG = "Beautify";
    private String imagePath;
    private String editedPath;
    private String lastSavedPath;
    private PhotoView photoView;
    private ImageView backButton;
    private TextView saveButton;
    private RecyclerView recyclerView;
    private BeautifySkillAdapter adapter;
    private int action;
    /**
     * openEditor and onActivityResult share this request code, and results that carry any other
     * code are ignored.
     */
    private final int requestCode = 0x3E9;
    /**
     * Only a successful detectFace call fills this, and detectFace runs only when no action was
     * passed in. Otherwise it stays null and the special effects editor gets no detection extra.
     */
    private FaceDetectInfo faceDetectInfo;
    public LoadingDialog loadingDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_beautify_screen;
    }

    @Override
    public void setupTranslucentStatusBar() {
        Window window = this.getWindow();
        // FLAG_SECURE keeps the window content out of screenshots and the recent apps preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        AdUtils.openPage(this, true, "#CC000000", true);
    }

    @Override
    public void initViews() {
        // Sizing needs the PhotoView's measured dimensions, so it waits for the first layout pass
        // and then removes its listener so that it runs only once.
        photoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                photoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Size size = PictureHelper.getImageSize(imagePath);
                PictureHelper.getImageFullWidthScale(photoView, size.getWidth(), size.getHeight());
                loadImage(imagePath);
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
        QfqFunctionUtil.setClickEvent(backButton, this::finish);
        QfqFunctionUtil.setClickEvent(saveButton, this::save);
    }

    @Override
    public void initListeners() {
        photoView = (PhotoView) findViewById(R.id.pv_full);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        GridLayoutManager mGrid = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(mGrid);

        // The adapter starts empty, and loadData supplies the skill list.
        adapter = new BeautifySkillAdapter(this, null);
        recyclerView.setAdapter(adapter);
        backButton = (ImageView) findViewById(R.id.iv_back);
        saveButton = (TextView) findViewById(R.id.tv_save);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void loadData() {
        Intent intent = this.getIntent();
        imagePath = intent.getStringExtra("img_path");
        // A value of -1 means the caller passed no action extra, so no tool was chosen.
        action = intent.getIntExtra("action", -1);
        // Each entry pairs an action code with a label and normal and pressed icons. The codes
        // must match the cases in openEditor, or tapping that entry starts nothing.
        List<FaceBeautySkillBean> list = new ArrayList<>();
        list.add(new FaceBeautySkillBean(1002, "美颜", R.mipmap.ic_beauty_nor, R.mipmap.ic_beauty_pre));
        list.add(new FaceBeautySkillBean(1003, "面部塑造", R.mipmap.ic_face_nor, R.mipmap.ic_face_pre));
        list.add(new FaceBeautySkillBean(10, "美妆", R.mipmap.ic_makeup_nor, R.mipmap.ic_makeup_pre));
        list.add(new FaceBeautySkillBean(6, "滤镜", R.mipmap.ic_filter_nor, R.mipmap.ic_filter_pre));
        list.add(new FaceBeautySkillBean(11, "特效", R.mipmap.ic_effect_nor, R.mipmap.ic_effect_pre));
        list.add(new FaceBeautySkillBean(12, "贴纸", R.mipmap.ic_sticker_nor, R.mipmap.ic_sticker_pre));

        // When no action is given, nothing is preselected and face detection runs. A known code,
        // for example 6, marks that entry as selected and opens its editor immediately.
        if (action == -1) {
            detectFace();
        } else {
            for (FaceBeautySkillBean skill : list) {
                if (skill.action == action) {
                    skill.setSelected(true);
                }
            }
            openEditor();
        }
        adapter.setData(list, true);
    }

    private void save() {
        // No editor has returned a result yet, so there is nothing to save.
        if (TextUtils.isEmpty(editedPath)) {
            ToastUtils.showShortToast(this, "请对图片进行修改后再进行保存");
            return;
        }
        // A successful save sets lastSavedPath to editedPath, so pressing save again without a new
        // edit only shows a toast.
        if (TextUtils.equals(lastSavedPath, editedPath)) {
            ToastUtils.showShortToast(this, "图片已保存");
            return;
        }
        loadingDialog.showMessage("保存中...", 0);

        // The name is built from a timestamp, e.g. beautify_<millis>.png, so each save gets a
        // distinct file unless two saves fall in the same millisecond.
        String fileName = QfqStringUtil.format("%s_%d.png", "beautify", System.currentTimeMillis());
        OnResultCallbackListener listener = new OnResultCallbackListener<String>() {
            @Override
            public void onResult(ArrayList<String> paths) {
                // The saved copy becomes imagePath, while editedPath is kept, so the next editor
                // still opens from the edited image.
                imagePath = paths.get(0);
                lastSavedPath = editedPath;
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                loadingDialog.dismiss();
            }
        };
        // Editor results may be remote URLs or local paths. URLs are downloaded and saved, and
        // local paths are decoded to a Bitmap and written out.
        if (RegexUtils.isURL(editedPath)) {
            PictureHelper.downloadAndSaveImage(this, editedPath, fileName, listener);
        } else {
            Bitmap bitmap = ImageUtils.getBitmap(editedPath);
            PictureHelper.saveBitmapWithCallback(this, bitmap, fileName, listener);
        }
    }

    public void loadImage(String url) {
        String startMessage = " loadImage()开始加载>> " + url;
        RequestBuilder<Drawable> builder = Glide.with(this).load(url).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                String readyMessage = " loadImage()完成加载>> " + resource.getIntrinsicWidth() + " " + resource.getIntrinsicHeight();
                // The reset is posted 50 ms later, after Glide has placed the drawable, so the
                // minimum scale applies to the new image. Returning false lets Glide deliver the
                // drawable to the target as usual.
                photoView.postDelayed(() -> {
                    resetScale();
                }, 50);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves Glide's own failure handling in place after the toast.
                ToastUtils.showShortToast(BeautifySkillActivity.this, "图片加载失败");
                return false;
            }

            private void resetScale() {
                photoView.setScale(photoView.getMinimumScale());
            }
        });
        builder.into(photoView);
    }

    private void onItemClick(View v, int pos) {
        // Only one item can be selected: every item is cleared before the tapped one is marked,
        // and then the whole grid is redrawn.
        for (FaceBeautySkillBean bean : adapter.data) {
            bean.setSelected(false);
        }
        FaceBeautySkillBean bean = adapter.getItem(pos);
        bean.setSelected(true);
        action = bean.action;
        adapter.notifyDataSetChanged();
        openEditor();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @EventTracker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from this activity's own editor requests that carry data are applied.
        if (requestCode != this.requestCode || resultCode != RESULT_OK || data == null) return;
        editedPath = data.getStringExtra("imagePath");
        // The current drawable serves as the placeholder and animation is off, so the old image
        // stays visible until the edited one replaces it.
        Glide.with(photoView).load(editedPath).dontAnimate().placeholder(photoView.getDrawable()).into(photoView);
    }

    private void openEditor() {
        Intent intent = new Intent();
        Class clazz = null;
        // An action with no case here, such as the default -1, leaves clazz null, and no editor
        // starts.
        switch (action) {
            case 1002:
                clazz = FaceBeautifyActivity.class;
                break;
            case 1003:
                clazz = FaceTypeBodyActivity.class;
                break;
            case 10:
                clazz = FaceMakeUpActivity.class;
                break;
            case 6:
                clazz = PhotoFilterActivity.class;
                break;
            case 11:
                clazz = SpecialEffectActivity.class;
                if (faceDetectInfo != null) {
                    intent.putExtra(SpecialEffectActivity.class.getSimpleName(), faceDetectInfo);
                }
                break;
            case 12:
                clazz = StickerActivity.class;
                break;
        }
        if (clazz == null) {
            return;
        }
        intent.setClassName(this, clazz.getName());
        // Edits build on each other: once any editor has returned a result, the next editor starts
        // from editedPath rather than the original imagePath.
        intent.putExtra("img_path", TextUtils.isEmpty(editedPath) ? imagePath : editedPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, requestCode);
    }

    private void detectFace() {
        ImageApi imageApi = ServiceFactory.createService(2);
        // The subscription is kept in pendingDisposable. Success only stores the result for
        // openEditor, and failure prints the stack trace and shows the error message as a toast.
        pendingDisposable = imageApi.detectFace(imagePath).subscribe(new Consumer<FaceDetectInfo>() {
            @Override
            public void accept(FaceDetectInfo info) throws Exception {
                onFaceDetected(info);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable thr) throws Exception {
                onError(thr);
            }
        });
    }

    private void onFaceDetected(FaceDetectInfo info) throws Exception {
        faceDetectInfo = info;
    }

    private void onError(Throwable thr) throws Exception {
        thr.printStackTrace();
        ToastUtils.showShortToast(this, thr.getMessage());
    }
}
