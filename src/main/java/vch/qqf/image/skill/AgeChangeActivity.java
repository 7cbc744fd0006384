/*
 * Shows a picked photo above a horizontal list of age choices and swaps in a server-made result
 * when one is chosen. onDataLoaded turns a JSON response into list entries, placing an entry for
 * the original photo first at position 0. Choosing an entry either redisplays imagePath or uploads
 * it with the entry's age and shows the returned base64 image. A ready flag from the base class
 * marks whether a result is on screen, and the clear button uses it to decide between resetting
 * and warning.
 */
package vch.qqf.image.skill;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ai.cloud.ServiceFactory;

import app.device.ToastUtils;

import app.image.PictureHelper;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.R;
import vch.qqf.image.bean.FaceBodyBean;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;
import vch.qqf.image.skill.adapter.SingleListAdapter;
import vch.qqf.image.skill.base.BaseSkillActivity;

public class AgeChangeActivity extends BaseSkillActivity {

    /**
     * Both fields are assigned in initListeners, so initViews, which uses them, depends on
     * initListeners having run first.
     */
    public RecyclerView recyclerView;
    public SingleListAdapter adapter;

    @Override
    public int getSkillLayoutId() {
        return R.layout.layout_skill_single_list;
    }

    @Override
    public String getBgReplaceType() {
        return "变老变年轻";
    }

    @Override
    public int getAction() {
        return 3;
    }

    @Override
    public boolean isFullImage() {
        return true;
    }

    @Override
    public String getDefaultMessage() {
        return "请先选择效果";
    }

    @Override
    public void initViews() {
        super.initViews();

        // Sizing waits for the first layout pass so photoView has measured bounds; the listener
        // removes itself at once so the image is loaded only one time.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Size imageSize = PictureHelper.getImageSize(imagePath);
                PictureHelper.getImageFullScale(photoView, imageSize.getWidth(), imageSize.getHeight());
                loadImage(photoView, imagePath);
            }
        });
        QfqFunctionUtil.setClickEvent(changeImageText, this::onClearClicked);
        adapter.setOnItemClickListener(this::onAdapterItemClick);
    }

    private void onAdapterItemClick(View view, int position) {
        onItemSelected(position);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        changeImageText.setText("清除效果");
        Drawable clearDrawable = AppCompatResources.getDrawable(this, R.mipmap.ic_clear);
        clearDrawable.setBounds(0, 0, clearDrawable.getMinimumWidth(), clearDrawable.getMinimumHeight());
        changeImageText.setCompoundDrawables(clearDrawable, null, null, null);
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new SingleListAdapter(this, null, true);
        recyclerView.setAdapter(adapter);

        // Passing null removes any touch listener from photoView.
        photoView.setOnTouchListener(null);
    }

    /**
     * Moves the list back to the original entry and reloads imagePath only when selectPosition
     * reports true. With no result on screen the default message is shown and the ready flag is
     * left as it is.
     */
    private void onClearClicked() {
        if (adapter.selectPosition(0)) {
            loadImage(photoView, imagePath);
        }
        if (!isReady()) {
            ToastUtils.showShortToast(this, getDefaultMessage());
            return;
        }
        setReady(false);
    }

    public void onItemSelected(int position) {
        // When selectPosition reports false the method returns here, so no request is sent.
        FaceBodyBean faceBodyBean = adapter.getItem(position);
        if (!adapter.selectPosition(position)) {
            return;
        }

        // The original entry needs no request and shows imagePath directly.
        if (faceBodyBean.isSource()) {
            loadImage(photoView, imagePath);
            setReady(false);
        }
        else {
            // The loading dialog opens before the request, and the doFinally in requestAgeChange
            // closes it whether the request succeeds or fails.
            adLoadingDialog.showWithImage(imagePath);
            requestAgeChange(faceBodyBean);
        }
    }

    public void requestAgeChange(FaceBodyBean faceBodyBean) {
        // The entry's age and imagePath are uploaded, and the result arrives as one string.
        Observable<String> observable = ServiceFactory.createService(1).uploadChunk(faceBodyBean.age, imagePath);
        // observeOn moves both callbacks to the main thread because each touches views; the
        // subscription is kept in pendingDisposable.
        pendingDisposable = observable.doFinally(this::dismissLoading).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResultImage, this::onProcessError);
    }

    private void showResultImage(String result) throws Exception {
        setReady(true);
        // The string is base64 decoded to bytes and then to a bitmap, whose own width and height
        // give the fit scale applied after it is shown.
        Bitmap sourceBitmap = ImageUtils.bytes2Bitmap(Base64Utils.decode(result));
        float scale = PictureHelper.getImageFullScale(photoView, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        photoView.setImageBitmap(sourceBitmap);
        photoView.setScale(scale);
    }

    @Override
    public void onDataLoaded(JSONObject json) {
        // The anonymous subclass keeps the nested generic type that Gson needs for parsing; a null
        // parse result leaves the list unchanged.
        TypeToken<ImageResponse<HashMap<String, String>>> typeToken = new TypeToken<ImageResponse<HashMap<String, String>>>() {
        };
        ImageResponse<HashMap<String, String>> response = QfqStringUtil.fromJson(json.toString(), typeToken.getType());
        if (response == null) {
            return;
        }
        List<FaceBodyBean> faceBodyBeans = new ArrayList<>();
        // Position 0 holds the original photo with age 0, which onClearClicked selects.
        FaceBodyBean faceBodyBean0 = new FaceBodyBean("原图", 0, imagePath);
        faceBodyBeans.add(faceBodyBean0);
        // Every value of every map becomes one entry and the keys are ignored; HashMap keeps no
        // fixed order, so entries from one map can appear in any order.
        for (ImageBean<HashMap<String, String>> imageBean : response.data) {
            HashMap<String, String> hashMap = imageBean.data;
            Iterator<Map.Entry<String, String>> iterator = hashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String url = next.getValue();
                // The age is the text between the last "_" and the last "." of the whole URL. For
                // example, "face_30.png" gives "30" and the label "30岁". A non-numeric part makes
                // parseInt throw NumberFormatException.
                String age = url.substring(url.lastIndexOf("_") + 1, url.lastIndexOf("."));
                FaceBodyBean faceBodyBean = new FaceBodyBean(age + "岁", Integer.parseInt(age), url);
                faceBodyBeans.add(faceBodyBean);
            }
        }
        adapter.setData(faceBodyBeans, true);
    }

    /**
     * Runs through doFinally after the request ends or is disposed.
     */
    private void dismissLoading() throws Exception {
        adLoadingDialog.dismiss();
    }

    /**
     * Errors from the request, and exceptions thrown by showResultImage, which RxJava routes here,
     * are shown as a short toast of the message.
     */
    private void onProcessError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ToastUtils.showShortToast(this, throwable.getMessage());
    }
}
