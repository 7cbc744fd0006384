package menu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

import app.http.HttpRequest;
import app.util.ApiUrls;
import app.vip.ImageVipManager;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.image.bean.ImageResponse;

/**
 * Presenter of the home menu page: tells the page the VIP state, loads the background types
 * (api/photo/photo, Type 1, tab list) and reports button clicks.
 */
public class MenuPresenter implements MenuContract.Presenter {
    private final Context context;
    private MenuContract.Page callback;
    private View view;

    public MenuPresenter(Context context, MenuContract.Page callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void bindView(View view) {
        this.view = view;
    }

    @Override
    public void init(Activity activity) {
        ImageVipManager.getInstance().checkImageVip(activity, result -> {
            if (callback != null) {
                callback.adjustVipMargin(Boolean.TRUE.equals(result));
            }
        });
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/photo/photo")
                .addParam("Type", 1)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (callback != null) {
                            callback.showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        ImageResponse<?> response = QfqStringUtil.fromJson(data.toString(), ImageResponse.class);
                        // No tab list leaves the page as it is.
                        if (callback != null && response != null && response.tabList != null) {
                            callback.showImages(response.tabList);
                        }
                    }
                });
    }

    @Override
    public void logClick(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        QfqStatistics.create("home_menu")
                .params("home_menu_n", name)
                .send();
    }

    @Override
    public void release() {
        callback = null;
        view = null;
    }
}
