/*
 * Keeps a cache of preloaded splash ads, in memory and in a file, so that a later load can be
 * served without a network round trip. requestAds fetches ads on a worker thread, replaces the
 * in-memory list and writes it to the file. loadAd reads the file the first time it is used and
 * returns the first cached ad that is valid for the given uid. removeAd drops a displayed ad and
 * rewrites the file. The list is guarded by one lock, and the file passes through
 * PreloadFileStore, which can encode and decode its bytes through the configured dir getter.
 */
package com.elravo.adn.huichuan;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.api.PreloadRequest;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.view.splash.SplashAdListener;
import com.elravo.adn.huichuan.view.splash.SplashAdWrapper;
import com.elravo.api.IAdStoreFileDirGetter;
import com.elravo.api.RequestInfo;
import com.alibaba.fastjson.JSON;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.FileUtils3;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 预加载数据类，管理汇川预加载数据的获取、使用与管理
 */
public class PreloadCache {

    private static final String CHANNEL = "uckaiping-iflow";
    private static final String TAG = "HcPreload";
    private static final int DEFAULT_FLAG = 0;
    private static final String DIR_NAME = "advertise";
    private static final String PERSIST_FILE_NAME = "hc_ad_persist_file.json";

    /**
     * Static, but only assigned in the constructor, so readPersistFile and saveToDisk must run
     * after getInstance has created the singleton.
     */
    private static @NonNull
    String storeDir;

    /**
     * Every read and write of cachedAds happens while holding this monitor.
     */
    @NonNull
    private final Object lock = new Object();
    /**
     * In-memory copy of the cached ads, in the order the server returned them. A successful
     * request replaces it, removeAd shrinks it, and the file is used to fill it when it is still
     * empty.
     */
    @NonNull
    private final List<AdData> cachedAds = new ArrayList<>();

    /**
     * Set once the file has been tried. It then stays true, and loadAd serves from memory on the
     * caller's thread.
     */
    private AtomicBoolean loaded = new AtomicBoolean(false);

    public static final String CODE_ONE = "1", CODE_TWO = "2";

    /**
     * 单例的持有类
     */
    private static class InstanceHolder {
        /**
         * Built on the first getInstance call through the holder-class idiom, which the JVM
         * initializes once and thread-safely.
         */
        public static final PreloadCache INSTANCE = new PreloadCache();
    }

    /**
     * 单例
     */
    @NonNull
    public static PreloadCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Uses the directory from the global config's getter if it returns one. Otherwise, for example
     * when the getter is null or returns an empty string, it uses the app files directory plus
     * "advertise".
     */
    private PreloadCache() {

        IAdStoreFileDirGetter adStoreFileDirGetter = AdEngine.getGlobalConfig().getAdStoreFileDirGetter();

        if (adStoreFileDirGetter != null) {
            storeDir = adStoreFileDirGetter.getDir();
        }

        if (StringUtils2.isEmpty(storeDir)) {
            storeDir = getDefaultDir(AdEngine.getContext());
        }
    }


    /**
     * 获取广告请求回调：加载成功
     * 获取广告请求回调：加载失败
     *
     * @param <T> 汇川用 {@link SplashAdWrapper}表示请求成功的回调结果
     */
    public interface LoadCallback<T> {
        void onSuccess(@NonNull T t);

        void onError(@NonNull ErrorCode errorCode);
    }

    /**
     * 请求预加载数据，从服务器获取数据
     *
     * @param requestInfo  请求信息
     * @param adSlot       广告位信息
     * @param context      用于使用请求
     * @param loadCallback 请求数据的回调
     */
    public void requestAds(@NonNull final RequestInfo requestInfo, @NonNull final AdSlot adSlot,
                           @NonNull final Context context, @NonNull final LoadCallback<List<SplashAdWrapper>> loadCallback) {

        // The network request and the cache update both run off the caller's thread, so the
        // callbacks arrive on a worker thread.
        ThreadUtil.execute(DEFAULT_FLAG, new Runnable() {
            @Override
            public void run() {
                PreloadRequest preloadRequest = new PreloadRequest(context);

                preloadRequest.requestAd(adSlot, true, requestInfo,
                        new SplashAdListener() {
                            @Override
                            public void onLoaded(List<SplashAdWrapper> ads) {

                                if (null != ads && !ads.isEmpty()) {
                                    String content;

                                    // Clearing and refilling under the lock means fetchFromCache
                                    // never sees a half-filled list. Serializing inside the lock
                                    // captures exactly the list that was just stored.
                                    synchronized (lock) {
                                        cachedAds.clear();

                                        for (SplashAdWrapper ad : ads) {
                                            cachedAds.add(ad.getAdData());
                                        }

                                        try {
                                            content = JSON.toJSONString(cachedAds);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // The in-memory list has already been replaced at this
                                            // point, but nothing is written to disk and onSuccess
                                            // is not called.
                                            loadCallback.onError(ErrorCode.AD_HC_DATA_SERIALIZE_FAILED);
                                            return;
                                        }
                                    }

                                    // 异步保存数据
                                    ThreadUtil.execute(DEFAULT_FLAG, new Runnable() {
                                        @Override
                                        public void run() {
                                            // content is serialized JSON of the list, so it is at
                                            // least "[]" and is always written here.
                                            if (!StringUtils2.isEmpty(content)) {
                                                saveToDisk(content);
                                            }
                                        }
                                    });

                                    // This can fire before the background write finishes, so the
                                    // file may briefly hold the previous list.
                                    loadCallback.onSuccess(ads);
                                }
                            }

                            @Override
                            public void onError(@NonNull ErrorCode errorCode) {
                                loadCallback.onError(errorCode);
                            }
                        });
            }
        });
    }


    /**
     * 获取预加载广告的数据，从预加载的缓存中获取数据
     *
     * @param uid          uid 参数，只用来校验缓存是否有效
     * @param adSlot       广告位信息
     * @param loadCallback 加载成功/失败的回调
     */
    public void loadAd(@NonNull final String uid, @NonNull final AdSlot adSlot,
                       @NonNull final LoadCallback<SplashAdWrapper> loadCallback) {
        // After the first disk read, the cache is in memory and the lookup is cheap. Before that,
        // the lookup goes to a worker thread because it may read and parse the file.
        if (isLoaded()) {
            fetchFromCache(uid, adSlot, loadCallback);
            return;
        }
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                fetchFromCache(uid, adSlot, loadCallback);
            }
        });
    }

    private boolean isLoaded() {
        return loaded.get();
    }

    /**
     * A one-shot step. The flag is set before reading, so even if the file is missing, empty or
     * unparsable, later calls never read it again.
     */
    private void loadFromDisk() {
        if (isLoaded()) return;
        loaded.set(true);

        String content = readPersistFile();

        String key = "";

        if (StringUtils2.isEmpty(content)) {
            return;
        }

        synchronized (lock) {
            // If a request has already filled memory, that data is newer than the file and is
            // kept.
            if (!cachedAds.isEmpty()) {
                return;
            }
            cachedAds.clear();

            List<AdData> parseAds;

            try {
                // If parsing fails, memory stays empty and fetchFromCache reports
                // AD_HC_CACHE_IS_EMPTY.
                parseAds = JSON.parseArray(content, AdData.class);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            cachedAds.addAll(parseAds);

            key = "\u5c1d\u8bd5\u8bfb\u53d6\u672c\u5730\u7f13\u5b58\u5185\u5bb9\uff0c\u5f97\u5230\u6570\u636e\u5171: " + cachedAds.size() + " \u6761";

        }
    }

    private void fetchFromCache(@NonNull final String uid, @NonNull final AdSlot adSlot,
                               @NonNull final LoadCallback<SplashAdWrapper> loadCallback) {

        // 从本地加载缓存
        loadFromDisk();

        AdData targetAd;
        ErrorCode failCode;

        synchronized (lock) {

            // The error code is chosen before the scan. An empty list gives CACHE_IS_EMPTY. A list
            // whose ads all fail isValid gives VERIFY_ERROR, for example three ads that are all
            // outside their time window or have a different uid.
            failCode = cachedAds.isEmpty() ? ErrorCode.AD_HC_CACHE_IS_EMPTY
                                       : ErrorCode.AD_HC_CACHE_VERIFY_ERROR;

            // 获得一个暂时没有过期的广告，返回
            for (AdData ad : cachedAds) {

                // Returns the first valid ad in list order and does not remove it. Only removeAd
                // drops it, so the same ad can be returned again until it is removed.
                if (isValid(uid, ad)) {
                    targetAd = ad;

                    String key = "\u4ece\u9884\u52a0\u8f7d\u7f13\u5b58\u4e2d\u83b7\u53d6\u5e7f\u544a\u6210\u529f, \u7f13\u5b58\u603b\u6570\u91cf = " + cachedAds.size()
                            + ", \u672c\u6b21\u83b7\u53d6\u7684 id = " + targetAd.adId;

                    // This fills the slot on the shared cached object itself, so a later rewrite
                    // by removeAd stores it for the remaining ads.
                    if (null == targetAd.adSlot) {
                        targetAd.adSlot = adSlot;
                    }
                    loadCallback.onSuccess(new SplashAdWrapper(adSlot, targetAd));
                    return;
                }
            }
        }

        // 这里已经获取不到任何的预加载的缓存
        loadCallback.onError(failCode);
    }

    /**
     * 广告展示后，从内存和本地缓存中移除该条数据
     *
     * @param wrapper 这个 wrapper 内中的 adData 必须是要移除的那一条数据
     */
    public void removeAd(@NonNull final SplashAdWrapper wrapper) {
        // Runs on a worker thread. The file is rewritten with whatever remains, so removing the
        // last ad stores "[]" and the file no longer holds the old list.
        ThreadUtil.execute(DEFAULT_FLAG, new Runnable() {
            @Override
            public void run() {
                String legacyData;

                synchronized (lock) {
                    // List.remove matches by AdData.equals, so the wrapper must carry a matching
                    // instance.
                    boolean isSuccess = cachedAds.remove(wrapper.getAdData());

                    String key = "\u9884\u52a0\u8f7d\u7684\u6c47\u5ddd\u83b7\u5f97\u5c55\u793a, \u4ece\u5185\u5b58\u548c\u672c\u5730\u7f13\u5b58\u79fb\u9664\u8be5\u6761\uff0cid = "
                            + wrapper.getAdData().adId + ", \u8fd8\u5269\u4f59\u6570\u91cf = " + cachedAds.size()
                            + ", \u79fb\u9664\u662f\u5426\u6210\u529f = " + isSuccess;

                    try {
                        legacyData = JSON.toJSONString(cachedAds);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }

                saveToDisk(legacyData);
            }
        });
    }

    /**
     * Any write or directory-creation exception is caught and printed, and the caller is not told.
     * A false result from writeFile is also ignored.
     */
    private void saveToDisk(@Nullable String content) {
        if (StringUtils2.isEmpty(content)) {
            return;
        }

        String path = null;
        try {
            path = storeDir + File.separator + PERSIST_FILE_NAME;
            FileUtils3.createParentDirs(path);
            boolean result = PreloadFileStore.writeFile(path, content);
            if (result) {
                String key = "\u7f13\u5b58\u9884\u52a0\u8f7d\u5e7f\u544a\u5230\u78c1\u76d8\u6210\u529f" + path;
            }
        } catch (Exception ex) {
            String key = "\u7f13\u5b58\u9884\u52a0\u8f7d\u5e7f\u544a\u5230\u78c1\u76d8\u5931\u8d25\uff0c \u6587\u4ef6\u5185\u5bb9\u4e3a\u7a7a\u6216\u8005\u5199\u5165\u5f02\u5e38: " + ex.getMessage();
            ex.printStackTrace();
        }
    }

    /**
     * 选中 data：其有效性验证通过、与 uid 合格
     *
     * @param uid  uid 参数，只用来校验缓存是否有效
     * @param data 要校验的广告
     * @return 广告是否暂时没有过期、与 uid 合格
     */
    private static boolean isValid(@NonNull String uid, @Nullable AdData data) {
        // An ad is valid only if it has content, its uid equals the requested uid, and the current
        // time falls within its window.
        if (null == data || null == data.content) {
            return false;
        }

        if (!uid.equals(data.uid)) {
            return false;
        }

        try {
            long time = System.currentTimeMillis();

            // The times are stored as seconds in strings and converted to milliseconds. For
            // example, startTime "100" and endTime "200" become 100000 and 200000, and both ends
            // count as inside the window. A null or non-numeric value throws
            // NumberFormatException, and the ad is rejected.
            long startTime = 1000 * Long.parseLong(data.startTime);
            long endTime = 1000 * Long.parseLong(data.endTime);

            // A start time of zero or less means the ad is never valid, whatever its end time.
            if (startTime <= 0) {
                return false;
            }

            if (time >= startTime && time <= endTime) {
                return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    private static @NonNull
    String getDefaultDir(@NonNull Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + DIR_NAME;
    }

    @Nullable
    private static String readPersistFile() {
        // A missing file returns "", which loadFromDisk treats as having nothing cached.
        String targetPath = storeDir + File.separator + PERSIST_FILE_NAME;

        if (FileUtils3.isFileExists(targetPath)) {
            // Reads are serialized on the class monitor.
            synchronized (PreloadCache.class) {
                return PreloadFileStore.readFile(targetPath);
            }
        }
        return "";
    }


    /**
     * 预加载文件的读写
     */
    public static class PreloadFileStore {

        private PreloadFileStore() {

        }

        /**
         * 流程：本地获取 -> 解密预加载文件 -> String
         * Preload data file 存的是加密的数据
         *
         * @param path 文件的本地路径
         * @return 预加载的数据明文
         */
        @Nullable
        public static String readFile(String path) {
            // The file holds the bytes produced by writeFile. If a dir getter is configured, its
            // decodePreloadDataFile turns them back into the UTF-8 JSON. Without one, the bytes
            // are used as they are. If decoding to a string fails, the result is null.
            byte[] bytes = FileUtils3.readBytes(path);
            IAdStoreFileDirGetter adStoreFileDirGetter = AdEngine.getGlobalConfig().getAdStoreFileDirGetter();
            if (adStoreFileDirGetter != null) {
                bytes = adStoreFileDirGetter.decodePreloadDataFile(bytes);
            }
            try {

                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * 流程：String -> 加密预加载文件 -> 本地缓存
         * Preload data file 存的是加密的数据
         *
         * @param path 文件的本地路径
         * @return 写入内容是否成功
         */
        public static boolean writeFile(String path, String data) {
            // An empty path or empty data writes nothing and returns false.
            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(data)) {
                return false;
            }
            try {
                byte[] bytes = data.getBytes("UTF-8");
                IAdStoreFileDirGetter adStoreFileDirGetter = AdEngine.getGlobalConfig().getAdStoreFileDirGetter();
                if (adStoreFileDirGetter != null) {
                    // Whatever this encoding does, decodePreloadDataFile in readFile has to
                    // reverse it, or loadFromDisk cannot parse the file and the cache starts
                    // empty.
                    bytes = adStoreFileDirGetter.encodePreloadDataFile(bytes);
                }
                return FileUtils3.writeBytes(path, bytes);

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
