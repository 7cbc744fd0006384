/*
 * Writes ad debug records into per-slot files under the app's files directory, keeps that
 * directory within age and size limits, and uploads pending files to object storage. Config values
 * from the ad engine gate each step. updateCollectConfig turns OSS logging and the rolling
 * logs.csv file on or off, applies the clear and expiry rules, and then checks whether an upload
 * is due. An upload runs only when the configured upload timestamp differs from the stored one,
 * and it hands each file found under the upload directory to its own LogUploader. saveLogRecord
 * applies the same expiry and size trimming on a background thread before each write, and
 * buildDebugInfo and showDevActivity supply the debug dialog.
 */
package com.elravo.dev;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.OSSLog;
import com.elravo.logger.util.OSSLogToFileUtils;
import com.elravo.logger.util.RunLog;
import com.elravo.remote.ShellAdContext;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.DeviceInfo;
import com.elravo.sdk.util.FileUtils3;
import com.elravo.sdk.util.PreferenceStore;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LogCollectHelper {

    private String logFilePath;
    private String logName;
    private String logKey;

    public static final String KEY_MODEL = "model";
    public static final String KEY_ROM = "rom";
    public static final String KEY_UTDID = "utdid";
    public static final String KEY_SDK_VN = "sdk_vn";
    public static final String KEY_PKG_VC = "pkg_vc";
    public static final String KEY_PKG_NAME = "pkg_name";
    public static final String KEY_ADN_NAME = "adn_name";
    public static final String KEY_ADN_ID = "adn_id";
    public static final String KEY_AD_ID = "ad_id";
    public static final String KEY_SLOT_ID = "slot_id";
    /**
     * Subdirectory of getFilesDir() that holds both the rolling logs.csv and the dated record
     * trees; LogUploader also searches file paths for this name to build object keys.
     */
    public static final String ROOT_DIR_NAME = "noah_disk_ads_hc";
    public static final String TAG = "NoahCollectHelper";

    /**
     * 清理超限日志
     */
    public static void enforceStorageLimit(Context context, long maxSize) {
        trimStorageIfOver(context, maxSize);
    }

    private static void trimStorageIfOver(Context context, long maxSize) {
        // Size is measured over the whole log directory. When it is over the limit, only data
        // older than one hour is deleted, so the directory can still exceed maxSize afterwards.
        long logSize = FileUtils3.getSize(getLogDir(context));
        if (logSize > maxSize) {
            RunLog.d(TAG, "over sMaxStorageSize!!!");
            // Example: with the default limit of 62,914,560 bytes and 70 MiB on disk, everything
            // older than 3,600,000 ms is removed.
            FileUtils3.deleteExpired(getLogDir(context), 1000L * 3600L);  //删除1小时之前的数据
        }
    }

    /**
     * OSS日志刷盘时间间隔
     */
    public static long getOssWriteTimeGap() {
        // Defaults to 5000 when the config lacks the key; updateCollectConfig passes it as the
        // flush interval to OSSLogToFileUtils.init.
        return AdEngine.getInstance().getConfig().getLong("log_oss_write_time_gap", 5000L);
    }

    /**
     * OSS日志上传路径
     */
    public static String getUploadDir() {
        // The configured path is relative to the files directory. Its default equals
        // ROOT_DIR_NAME, so by default the upload walk covers the same tree that saveLogRecord
        // writes to and that holds logs.csv.
        String uploadDir = AdEngine.getInstance().getConfig().getString("log_upload_path", ROOT_DIR_NAME);
        RunLog.d(TAG, "log_upload_path = " + uploadDir);
        return AdEngine.getContext().getFilesDir() + File.separator + uploadDir;
    }


    /**
     * 日志存储开关
     */
    public static boolean isStorageSwitchOff() {
        // The default of 0 means storage is off unless the config sets a nonzero value.
        int logStorageSwitch = AdEngine.getInstance().getConfig().getInt("log_storage_switch", 0);
        RunLog.d(TAG, "isLogStorageSwitchOff = " + logStorageSwitch);
        return 0 == logStorageSwitch;
    }


    /**
     * OSS上传开关
     */
    public static boolean isOssUploadDisabled() {
        // Any nonzero value enables upload; the default of 0 reports it as disabled.
        int ossUploadSwitch = AdEngine.getInstance().getConfig().getInt("log_oss_upload_switch", 0);
        RunLog.d(TAG, "log_oss_upload_switch = " + ossUploadSwitch);
        return 0 == ossUploadSwitch;
    }

    /**
     * 日志oss上传操作,上传时间戳
     */
    public static String getUploadTime() {
        // The empty default makes uploadOnVersionChange return early until the config supplies a
        // value.
        String logUploadTime = AdEngine.getInstance().getConfig().getString("log_oss_upload_time", "");
        RunLog.d(TAG, "logUploadTime = " + logUploadTime);
        return logUploadTime;
    }

    /**
     * 上传调试按钮
     */
    public static boolean isUploadUiEnabled() {
        // Only the exact value 1 enables the feature; the default 0 and any other number disable
        // it.
        int uploadUiSwitch = AdEngine.getInstance().getConfig().getInt("log_upload_ui_switch", 0);
        RunLog.d(TAG, "log_upload_ui_switch = " + uploadUiSwitch);
        return 1 == uploadUiSwitch;
    }

    /**
     * 清理库内所有日志
     */
    public static boolean isLogClearEnabled() {
        // Same rule as the upload UI switch: only 1 enables clearing, and clearing deletes the
        // whole log directory, logs.csv included.
        int clearSwitch = AdEngine.getInstance().getConfig().getInt("log_clear_switch", 0);
        RunLog.d(TAG, "isLogClearSwitchOn = " + clearSwitch);
        return 1 == clearSwitch;
    }


    public static void refreshExpirePolicy() {
        applyExpireTime();
    }

    public static long getMaxStorageSize() {
        return getStorageSizeConfig();
    }

    private static long getStorageSizeConfig() {
        // Default is 60 * 1024 * 1024 = 62,914,560 bytes.
        return AdEngine.getInstance().getConfig().getLong("log_storage_size", 60 * 1024 * 1024L);
    }

    private static void applyExpireTime() {
        long expireTime = getExpireTime();
        // Removes data under the log directory that is older than the configured age. The default
        // is 72 h, which is 259,200,000 ms.
        FileUtils3.deleteExpired(getLogDir(AdEngine.getContext()), expireTime);
    }

    public String getLogFilePath() {
        return logFilePath;
    }

    public String getLogKey() {
        return logKey;
    }

    public String getLogName() {
        return logName;
    }

    /**
     * The order matters here: the logging switch comes first, then the optional full clear, then
     * expiry, and the upload check runs last, so only files that survive clearing and expiry can
     * be uploaded.
     */
    public static void updateCollectConfig() {
        RunLog.d(TAG, "updateNoahCollectConfig");
        // With storage off, both OSS log channels are disabled and no rolling file is set up, but
        // the clear, expiry and upload steps below still run.
        if (isStorageSwitchOff()) {
            RunLog.disableOssLog();
            OSSLog.disableLog();
        } else {
            RunLog.enableOSSLog();
            OSSLog.enableLog();
            // Registers the callback that supplies the rolling log file and decides when to roll
            // it, together with the flush interval.
            OSSLogToFileUtils.init(AdEngine.getContext(), new OSSLogToFileUtils.IFileUtil() {
                @Override
                public boolean checkLogFileNeedReset(File file) {
                    // Returns true only when an oversize file was archived by a successful rename.
                    // Creating a missing file leaves the result false.
                    boolean result = false;
                    OSSLog.logDebug("Reset Log File ... ", false);
                    try {
                        // 如果日志文件不存在
                        if (!file.exists()) {
                            //先判断文件目录是否已经建好，如果没有先建目录文件
                            if (!file.getParentFile().exists()) {
                                OSSLog.logDebug("Reset Log make File dir ... ", false);
                                // mkdir creates a single level only; getLogFile has already
                                // created the parent chain with createParentDirs.
                                file.getParentFile().mkdir();
                            }
                            file.createNewFile();
                        } else if (FileUtils3.getSize(file) > OSSLogToFileUtils.a) {
                            // 超过大小上限时归档旧文件并新建
                            String currentTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                            // The first 8 characters of the 14-digit yyyyMMddHHmmss stamp are the
                            // day part, which becomes the archive folder name.
                            String currentDay = currentTime.substring(0, 8);
                            // The archive path is <log dir>/<yyyyMMdd>/<yyyyMMddHHmmss>.log. It
                            // sits inside ROOT_DIR_NAME, so archives fall within the default
                            // upload walk and the expiry rules.
                            String targetFileName = file.getParentFile()
                                    + File.separator
                                    + currentDay
                                    + File.separator
                                    + currentTime
                                    + ".log";

                            result = FileUtils3.renameFile(file.getAbsolutePath(), targetFileName);
                            RunLog.i(TAG, "保存日志文件 result " + result);
                            // A new empty file is created only after the rename succeeds. If the
                            // rename fails, the oversize file stays in use and false is returned.
                            if (result) {
                                file.createNewFile();
                            }
                        }
                    } catch (Exception e) {
                        OSSLog.logError("write log file failure !!! " + e, false);
                    }
                    return result;
                }

                @Override
                public File getLogFile() {
                    // The path is fixed to files/ROOT_DIR_NAME/logs.csv and does not depend on
                    // log_upload_path.
                    String fixedPath = AdEngine.getContext().getFilesDir().getPath() + File.separator + ROOT_DIR_NAME + "/logs.csv";
                    if (FileUtils3.isFileExists(fixedPath)) {
                        return new File(fixedPath);
                    } else if (FileUtils3.createParentDirs(fixedPath)) {
                        File file = new File(fixedPath);
                        if (!file.exists()) {
                            try {
                                file.createNewFile();
                            } catch (Exception e) {
                                OSSLog.logError("Create log file failure !!! " + e.toString(), false);
                            }
                        }
                        return file;
                    } else {
                        return null;
                    }
                }
            }, getOssWriteTimeGap());
        }
        if (isLogClearEnabled()) {
            // This removes the entire log directory before expiry and the upload check run.
            RunLog.d(TAG, "delete log = " + FileUtils3.deleteFile(getLogDir(AdEngine.getContext())));
        }
        refreshExpirePolicy();
        uploadOnVersionChange(AdEngine.getContext());
    }

    /**
     * Uploads once for each distinct configured timestamp. For example, with config "t2" and a
     * stored value of "t1", it uploads and stores "t2", and every later call skips until the
     * config changes.
     */
    public static void uploadOnVersionChange(Context context) {
        if (TextUtils.isEmpty(getUploadTime())) {
            return;
        }
        if (getUploadTime().equals(PreferenceStore.getInstance().getLastUploadOssTime())) {
            return;
        }
        uploadPendingLogs(context);
    }

    @NonNull
    public static String getLogDir(Context context) {
        // The same directory is used for size trimming, expiry, clearing and the rolling log file.
        return context.getFilesDir() + File.separator + ROOT_DIR_NAME;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public static long getExpireTime() {
        // The default is 72 * 60 * 60 * 1000 = 259,200,000 ms.
        return (AdEngine.getInstance().getConfig().getLong("log_expire_time", 72 * 60 * 60 * 1000L));
    }

    public void setLogFilePath(String logFilePath) {
        this.logFilePath = logFilePath;
    }

    /**
     * 写入日志
     *
     * @param log   要写入的日志内容
     * @param label 日志文件名
     */
    public static void saveLogRecord(final Context context, final String slotKey, final String slotId, final String adId, final String placementId, @Nullable final String log, final String networkType, final String label) {
        RunLog.i(TAG, "slotKey=" + slotKey + "slotId =  " + slotId + " placementId =  " + placementId);
        // context, slotKey, slotId, adId and placementId must all be present, or the record is
        // dropped silently. log itself may be null.
        if (null == context || StringUtils2.isEmpty(slotKey) || StringUtils2.isEmpty(slotId) || StringUtils2.isEmpty(adId) || StringUtils2.isEmpty(placementId)) {
            return;
        }

        // When storage is off, this re-applies the config (which disables OSS logging) and drops
        // the record.
        if (isStorageSwitchOff()) {
            RunLog.d(TAG, "LOG_STORAGE_SWITCH off == 0 !!!");
            updateCollectConfig();
            return;
        }

        // File work runs off the caller's thread. Any exception is caught and printed, so a failed
        // write loses only this record.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    OSSLog.enableLog();
                    // Retention is applied before every write: expiry by age first, then the size
                    // limit.
                    refreshExpirePolicy();
                    enforceStorageLimit(context, getMaxStorageSize());

                    String currentTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());

                    // The layout is ROOT/yyyyMMdd/HH/slotId/adId/placementId/label, and
                    // substring(8, 10) gives the hour. slotKey is checked above but is not part of
                    // the path.
                    String allPath = ROOT_DIR_NAME + File.separator //
                            + currentTime.substring(0, 8) + File.separator //
                            + currentTime.substring(8, 10) + File.separator//
                            + slotId + File.separator //
                            + adId + File.separator//
                            + placementId + File.separator //
                            + label;

                    String saveFilePath = context.getFilesDir() + File.separator + allPath;
                    File file = new File(saveFilePath);

                    // mkdirs builds the whole dated and per-slot chain in one call.
                    if (!file.getParentFile().exists()) {
                        RunLog.d(TAG, "saveDir is not exit");
                        file.getParentFile().mkdirs();
                    }
                    boolean writeResult = FileUtils3.writeText(file, log, false);

                    RunLog.d(TAG, "writeFile result = " + writeResult + " path = " + file.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Walks depth first. Empty subdirectories are deleted, non-empty ones are recursed into, and
     * each file gets its own LogUploader with fresh retry counters. Uploads are asynchronous, so
     * this returns before any of them finish; LogUploadListener deletes each file once it has
     * uploaded.
     */
    public static void uploadLogFiles(final Context context, String logPath) {
        File file = new File(logPath);
        if (!file.exists()) {
            RunLog.d(TAG, "path is not exists path =" + logPath);
            return;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File file1 : files) {
                if (file1.isDirectory()) {
                    RunLog.i(TAG, "Directory: " + file1.getAbsolutePath());
                    if (file1.listFiles().length == 0) {
                        RunLog.d(TAG, "directory = null delete!!!!");
                        FileUtils3.deleteFile(file1);
                    } else
                        uploadLogFiles(context, file1.getAbsolutePath());

                } else {
                    LogUploader logUploader = new LogUploader(context);
                    logUploader.uploadFile(file1.getAbsolutePath(), new LogUploader.UploadResultCallback() {
                        @Override
                        public void onUploaded(String filePath) {
                            String message = "onUploadSuc = " + filePath;
                            // After each successful upload, empty directories under the upload dir
                            // are pruned, because deleting the file can leave its dated folders
                            // empty.
                            FileUtils3.deleteEmptyDirs(getUploadDir());
                        }
                    });
                }
            }
            // A directory that was empty when listed is deleted itself, and this includes the
            // top-level path passed in.
            if (files.length == 0) {
                RunLog.d(TAG, "directory is empty delete!!!");
                FileUtils3.deleteFile(file);
            }
        } else {
            RunLog.d(TAG, "directory = null !!!");
        }
    }


    /**
     * The timestamp is stored right after the asynchronous uploads start, not after they complete.
     * Files that fail all their retries therefore stay on disk until the configured timestamp
     * changes or the dialog triggers another upload.
     */
    public static void uploadPendingLogs(Context context) {
        String logDirPath = getUploadDir();
        uploadLogFiles(context, logDirPath);
        PreferenceStore.getInstance().setLastUploadOssTime(getUploadTime());

    }

    /**
     * Combines the common device params with ad name, ad id and slot id from the extras. The ADN
     * id put into the bundle by showDevActivity is not copied. Returns "" on any exception.
     */
    public static String buildDebugInfo(Bundle extras) {
        String allAppKeys = "";
        try {
            ShellAdContext shellAdContext = AdEngine.getInstance();
            final JSONObject jsonObject = buildCommonParams(shellAdContext);
            if (extras != null) {
                jsonObject.put(KEY_ADN_NAME, extras.getString(KEY_ADN_NAME));
                jsonObject.put(KEY_AD_ID, extras.getString(KEY_AD_ID));
                jsonObject.put(KEY_SLOT_ID, extras.getString(KEY_SLOT_ID));

            }
            String allAppKey = jsonObject.toString();
            allAppKeys = formatJson(allAppKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allAppKeys;
    }

    /**
     * A character-based indenter that ignores JSON string boundaries, so brackets or commas inside
     * values also break lines. Example: {"a":1,"b":2} becomes "\n{\n\t\"a\":1,\n\t\"b\":2\n}".
     */
    public static String formatJson(@Nullable String json) {

        if (TextUtils.isEmpty(json)) {
            return "";
        }

        StringBuilder result = new StringBuilder();

        String tab = "";

        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);

            switch (c) {
                case '[':
                case '{':
                    result.append("\n").append(tab).append(c).append("\n");
                    tab += "\t";
                    result.append(tab);
                    break;

                case ']':
                case '}':
                    // replaceFirst drops one tab, and on an empty indent it changes nothing, so
                    // extra closers cannot make the indent negative.
                    tab = tab.replaceFirst("\t", "");
                    result.append("\n").append(tab).append(c);
                    break;

                case ',':
                    result.append(c).append("\n").append(tab);
                    break;

                default:
                    result.append(c);
                    break;
            }
        }

        return result.toString();
    }

    /**
     * KEY_MODEL holds the device brand. If a put throws JSONException, the fields added so far are
     * still returned.
     */
    public static JSONObject buildCommonParams(@NonNull ShellAdContext shellAdContext) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_MODEL, DeviceInfo.getBrand());
            jsonObject.put(KEY_ROM, DeviceInfo.getOsVersion());
            jsonObject.put(KEY_UTDID, shellAdContext.getCommonParamByKey(KEY_UTDID));
            jsonObject.put(KEY_SDK_VN, shellAdContext.getCommonParamByKey(KEY_SDK_VN));
            jsonObject.put(KEY_PKG_VC, shellAdContext.getCommonParamByKey(KEY_PKG_VC));
            jsonObject.put(KEY_PKG_NAME, shellAdContext.getCommonParamByKey(KEY_PKG_NAME));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static void showDevActivity(String slotId, String adnId, String adName, String adId) {
        try {
            RunLog.d(TAG, "showNoahDevActivity");
            final Bundle bundle = new Bundle();
            // String.valueOf turns a null adnId into the text "null".
            bundle.putString(KEY_ADN_ID, String.valueOf(adnId));
            bundle.putString(KEY_ADN_NAME, adName);
            bundle.putString(KEY_SLOT_ID, slotId);
            bundle.putString(KEY_AD_ID, adId);
            Intent intent = new Intent(AdEngine.getContext(), NoahDialogActivity.class);
            intent.putExtras(bundle);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdEngine.getContext().getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            RunLog.e(TAG, "start NoahDevActivity fail");
            e.printStackTrace();
        }
    }


}
