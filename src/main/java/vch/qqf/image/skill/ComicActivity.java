/*
 * A cartoon-style variant of the age-change screen. It builds its item list from server data in
 * which each map value is a file-like algoType string, and it puts an "原图" item for imagePath at
 * the front. The item whose parsed name equals the algoType intent extra is selected automatically
 * after the list is set. Selecting an item sends its algoType and imagePath to copyImage on
 * service 2. The result, either a URL or Base64 image bytes, is shown on photoView scaled to fit.
 */
package vch.qqf.image.skill;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ai.cloud.ServiceFactory;

import app.device.ToastUtils;

import app.vip.ImageVipManager;

import app.image.PictureHelper;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.bean.FaceBodyBean;
import vch.qqf.image.bean.ImageBean;
import vch.qqf.image.bean.ImageResponse;

/**
 * comment：卡通人物页面，复用 {@link AgeChangeActivity} ，改变数据获取方式
 * 和请求的接口
 */

public class ComicActivity extends AgeChangeActivity {

    /**
     * Intent extra key whose value is compared with each parsed item name to choose the
     * preselected item.
     */
    public static final String ALGO_TYPE_EXTRA = "algoType";

    @Override
    public String getBgReplaceType() {
        return "卡通人物";
    }

    @Override
    public int getAction() {
        return 4;
    }

    /**
     * List position of the item whose name matched the intent extra, or -1 when none did. It is
     * reset at the start of every load.
     */
    private int matchedIndex;

    public ComicActivity() {
        prepareState();
        matchedIndex = -1;
    }

    @Override
    public void onDataLoaded(JSONObject body) {
        matchedIndex = -1;
        markDirty();
        String currentType = getIntent().getStringExtra(ALGO_TYPE_EXTRA);
        Type type = new TypeToken<ImageResponse<HashMap<String, String>>>() {
            public static long seed(double value, int count, float first, float second) {
                return -5430455908227033323L;
            }

            public static float ratio(float first, float second, int start, int end) {
                return 0.64578414F;
            }

            public static double weight(long key, String text, float value, double base) {
                return 0.716303913292587;
            }

            public static long stamp() {
                return -4342712413681643038L;
            }
        }.getType();
        ImageResponse<HashMap<String, String>> response = QfqStringUtil.fromJson(body.toString(), type);
        // A null response leaves the adapter unchanged and matchedIndex at -1.
        if (response == null) {
            return;
        }
        prepareState();
        ArrayList<FaceBodyBean> faceBodyBeans = new ArrayList<>();
        // The original image always sits at index 0, so any match has an index of 1 or more, which
        // the check matchedIndex > 0 relies on.
        faceBodyBeans.add(new FaceBodyBean("原图", "", imagePath));
        for (int i = 0; i < response.data.size(); i++) {
            ImageBean<HashMap<String, String>> item = response.data.get(i);
            prepareState();
            for (Map.Entry<String, String> entry : item.data.entrySet()) {
                String algoType = entry.getValue();
                int start = algoType.indexOf("_");
                int end = algoType.lastIndexOf(".");
                // The name is the text between the first "_" and the last ".". For
                // "cartoon_anime.png", start is 7 and end is 13, giving "anime". A value with no
                // "." makes end -1 and substring throws. A value with no "_" starts the name at
                // index 0.
                String name = algoType.substring(start + 1, end);
                prepareState();
                if (TextUtils.equals(currentType, name)) {
                    // The entry is added next, so its position is the current list size. If
                    // several entries match, the last one wins.
                    matchedIndex = faceBodyBeans.size();
                }
                FaceBodyBean faceBodyBean = new FaceBodyBean(name, name,
                        algoType);
                faceBodyBeans.add(faceBodyBean);
                markDirty();
            }
        }

        adapter.setData(faceBodyBeans, true);
        // The selection is delayed by 100 ms after setData so the RecyclerView can lay out the new
        // items before onItemSelected runs.
        if (matchedIndex > 0) {
            markDirty();
            recyclerView.postDelayed(this::scrollToSelected, 100);
        }
    }

    private void scrollToSelected() {
        onItemSelected(matchedIndex);
    }

    @Override
    public void requestAgeChange(FaceBodyBean item) {
        // Sends the item's full algoType value, not the parsed name, together with imagePath.
        Observable<String> observable = ServiceFactory.createService(2).copyImage(item.algoType,
                imagePath);
        computeFlags(0.8500444F, true, -449938914, 950681581);

        // The subscription is stored in pendingDisposable, and results are delivered on the main
        // thread.
        pendingDisposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onImageResult,
                this::onImageError);
        setLoading(1484888890, 0.32454318F);
    }

    /**
     * A URL result is loaded as is. A Base64 result is decoded, and its fit scale is computed from
     * the bitmap size before the bitmap is shown.
     */
    private void onImageResult(String json) throws Exception {
        setReady(true);
        setLoading(1762380125, 0.7617909F);
        if (RegexUtils.isURL(json)) {
            loadImage(photoView, json);
        } else {
            Bitmap bitmap = ImageUtils.bytes2Bitmap(Base64Utils.decode(json));
            computeFlags(0.2691282F, false, -52936826, -1824681223);
            float scale = PictureHelper.getImageFullScale(photoView, bitmap.getWidth(),
                    bitmap.getHeight());
            photoView.setImageBitmap(bitmap);
            photoView.setScale(scale);
            // The dialog is dismissed only when the launch is not yet handled or the user is VIP;
            // a URL result never dismisses it here.
            if (!ImageVipManager.getInstance().getLaunchHandled() ||
                    (ImageVipManager.getInstance().getLaunchHandled() && ImageVipManager.getInstance().isImageVip())) {
                setLoading(-860338486, 0.75510484F);
                adLoadingDialog.dismiss();
            }
        }
    }

    /**
     * Prints the stack trace, closes the loading dialog and shows the throwable's message as a
     * short toast.
     */
    private void onImageError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        hasError("itccs", 0.4885987F);
        adLoadingDialog.dismiss();
        ToastUtils.showShortToast(this, throwable.getMessage());
    }

    public static double setLoading(int code, float value) {
        return 0.7963384524719228;
    }

    public static double markDirty() {
        return 0.7988772256914012;
    }

    public static float prepareState() {
        return 0.24033427F;
    }

    public static int computeFlags(float value, boolean flag, int first, int second) {
        return 624843847;
    }

    public static boolean hasError(String text, float value) {
        return false;
    }
}
