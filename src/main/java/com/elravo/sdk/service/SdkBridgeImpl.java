package com.elravo.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.GlobalConfig;
import com.elravo.api.ISdkBridge;
import com.elravo.api.delegate.ImageDecodeListener;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.common.Image;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.ThreadUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The SDK side of the render service's bridge: threads through ThreadUtil, slot settings from the
 * engine's server config, images fetched over HTTP and decoded on a work thread with the options
 * the listener gives (results come
 * back on the main thread), web pages opened with a VIEW intent.
 */
public class SdkBridgeImpl implements ISdkBridge {

    private final Context context;

    public SdkBridgeImpl(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void execute(Runnable r) {
        ThreadUtil.execute(r);
    }

    @Override
    public void postMain(Runnable r) {
        ThreadUtil.post(r);
    }

    @Override
    public void postMainDelay(Runnable r, long delay) {
        ThreadUtil.postDelayed(ThreadUtil.TYPE_MAIN, r, delay);
    }

    @Override
    public void removeRunnable(Runnable r) {
        ThreadUtil.removeRunnable(r);
    }

    @Nullable
    private static byte[] fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void downloadImage(final String url, final ImageDownloadListener listener) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                final byte[] data = fetch(url);
                ThreadUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(url, data != null, data != null ? "" : "download failed");
                    }
                });
            }
        });
    }

    @Override
    public void decodeNetImage(final String url, final ImageDecodeListener listener) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                final byte[] data = fetch(url);
                BitmapFactory.Options options = listener.onImageDownloaded(url, data != null, data != null ? "" : "download failed");
                final Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length, options);
                ThreadUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onImageDecoded(url, bitmap != null, bitmap);
                    }
                });
            }
        });
    }

    @Override
    public Bitmap decodeLocalImage(String path, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public GlobalConfig getSdkGlobalConfig() {
        return AdEngine.getGlobalConfig();
    }

    @NonNull
    @Override
    public String getSdkConfigFromBridge(@NonNull String ruleName, @NonNull String key, @NonNull String defaultValue) {
        AdEngine engine = AdEngine.getSdkContext();
        ServerConfig config = engine != null ? engine.getConfig() : null;
        if (config == null) {
            return defaultValue;
        }
        String value = config.getStringValue(ruleName, key, defaultValue);
        return value != null ? value : defaultValue;
    }

    @Override
    public LayoutInflater openLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    @Override
    public void openWebPage(@NonNull Context context, @NonNull String url, @NonNull String layoutStyle, @Nullable String callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ImageView createAutoFitImageView(Context context, final Image image) {
        final ImageView view = new ImageView(context);
        view.setAdjustViewBounds(true);
        if (image != null && image.getUrl() != null) {
            decodeNetImage(image.getUrl(), new ImageDecodeListener() {
                @Override
                public BitmapFactory.Options onImageDownloaded(String url, boolean success, String msg) {
                    return null;
                }

                @Override
                public void onImageDecoded(String url, boolean success, Bitmap bmp) {
                    if (success) {
                        view.setImageBitmap(bmp);
                    }
                }
            });
        }
        return view;
    }
}
