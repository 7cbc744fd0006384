/*
 * Fetches banner config from the network and turns it into a stored strategy. requestConfig builds
 * the request on the caller's thread and posts the fetch as a Runnable through ThreadUtil. A
 * successful response with configJson goes to parseConfig, which picks one sub-config, validates
 * it, hands it to the listener and writes it to local storage. Each posted Runnable is kept in
 * pendingTasks so cancelRequests can later remove it from ThreadUtil.
 */
package com.elravo.adn.extend.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.net.ResponseCallback;
import com.elravo.adn.extend.net.ConfigNetwork;
import com.elravo.adn.extend.net.bean.ConfigRequest;
import com.elravo.adn.extend.net.bean.ConfigResponse;
import com.elravo.adn.extend.data.store.BannerConfigStore;
import com.elravo.sdk.util.LogUtils;
import com.elravo.adn.extend.utils.StrategyValidator;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BannerConfigModel {

    @NonNull
    private Context context;

    private ConfigListener listener;

    /**
     * Only grows: a task is added for each request and none is removed, so cancelRequests passes
     * every task ever posted to ThreadUtil.remove.
     */
    private List<Runnable> pendingTasks;

    public BannerConfigModel(@NonNull Context context, @NonNull ConfigListener listener) {
        this.context = context;
        this.listener = listener;
        pendingTasks = new ArrayList<>();
    }

    public void requestConfig(@Nullable List<String> scenes) {
        LogUtils.logInfo("AdConfigDataModel 发起网络请求 拉取Banner配置");
        final ConfigRequest request = ConfigNetwork.buildRequest(scenes);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                ConfigNetwork.fetch(request, new ResponseCallback<ConfigResponse>() {
                    @Override
                    public void onSuccess(ConfigResponse response, String msg) {
                        // Responses without configJson are dropped silently; failures are only
                        // logged, with no retry.
                        if (response != null && response.configJson != null) {
                            LogUtils.logInfo("AdConfigDataModel 拉取的配置:" + response.configJson);
                            parseConfig(response.configJson);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        LogUtils.logInfo(msg);
                    }
                });
            }
        };
        pendingTasks.add(task);

        ThreadUtil.post(0, task);
    }

    /**
     * Any error, including malformed JSON, is caught and logged, so a bad response reaches neither
     * the listener nor the file. A missing click_banner_setting object makes the selector return
     * null, which only logs.
     */
    public void parseConfig(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject configJson = jsonObject.optJSONObject("click_banner_setting");
            JSONObject filterConfigJson = ConfigKeySelector.selectConfig(configJson);
            if (filterConfigJson != null) {
                String filterConfigJsonStr = filterConfigJson.toString();
                LogUtils.logInfo("AdConfigDataModel 存到本地" + filterConfigJsonStr);
                boolean valid = StrategyValidator.isStrategyValid(context, filterConfigJsonStr);
                if (valid) {
                    LogUtils.logInfo("AdConfigDataModel 策略字段数据验证成功");
                    // The listener is told before the file is saved, so the in-memory strategy
                    // updates even if the write fails; only strings that pass StrategyValidator
                    // reach either.
                    ConfigListener configListener = listener;
                    if (configListener != null) {
                        configListener.onConfigReceived(filterConfigJsonStr);
                    }
                    BannerConfigStore.saveBannerConfig(context, filterConfigJsonStr);
                } else {
                    LogUtils.logInfo("AdConfigDataModel 策略字段数据验证失败");
                }
            } else {
                LogUtils.logInfo("AdConfigDataModel 读取的策略为空");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.logInfo("AdConfigDataModel 储存到本地失败: " + throwable.getMessage());
        }
    }

    public void cancelRequests() {
        if (pendingTasks == null || pendingTasks.size() == 0) {
            return;
        }
        for (Runnable task : pendingTasks) {
            ThreadUtil.remove(task);
        }
    }

}
