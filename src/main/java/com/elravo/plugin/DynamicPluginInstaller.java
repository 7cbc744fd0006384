/*
 * Downloads a zipped plugin package, checks it with a sampled-bytes checksum, unpacks its JSON
 * config and zipped split APKs, and hands them to the Qigsaw split framework. downloadPlugin
 * caches the archive under a name hashed from the URL and reuses it while the checksum matches;
 * otherwise it downloads to a numbered temp file and renames it into place. Both paths run
 * extractSplitFiles and then applyPluginUpdate, which places each split APK where SplitPathManager
 * expects it, installs the splits and may merge the new split entry into the current config for
 * Qigsaw.updateSplits. The caller learns progress only as integer codes through IProcessCallBack.
 */
package com.elravo.plugin;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadPluginRequest;
import com.elravo.api.RPCReflecter;
import com.elravo.logger.util.RunLog;
import com.elravo.plugin.api.common.FileUtil;
import com.elravo.plugin.api.core.Qigsaw;
import com.elravo.plugin.api.install.SplitInstallerImpl;
import com.elravo.plugin.api.request.SplitDetails;
import com.elravo.plugin.api.request.SplitInfo;
import com.elravo.plugin.api.request.SplitInfoManager;
import com.elravo.plugin.api.request.SplitInfoManagerService;
import com.elravo.plugin.api.request.SplitPathManager;
import com.elravo.plugin.api.request.SplitUpdateReporterManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicPluginInstaller {

    private static final String LOG_TAG = "sdk-dynamic-install";

    /**
     * Relative to Context.getFilesDir(); holds the written updateConfig and the merged temp splits
     * file, both rewritten on each update.
     */
    private static final String UPDATE_DIR_PATH = "/noah_ads/dynamic_plugin/update";
    // 最终更新时生成的 updateConfig 文件名
    private static final String UPDATE_CONFIG_FILE = "updateConfig";
    // 合并后的临时 splits 配置文件名
    private static final String TMP_SPLITS_CONFIG_FILE = "tmp_update_splits_configs";

    /**
     * Relative to getFilesDir(); holds archives named by the URL hash, their "_src" extraction
     * directories and ".tmp" downloads, and all of them count toward the KEEP_COUNT trim.
     */
    private static final String SDK_DOWNLOAD_DIR = "/noah_ads/dynamic_plugin/sdk_download";

    /**
     * Appended to temp download names so repeated downloads in one process get distinct files,
     * e.g. "<hash>_0.tmp" then "<hash>_1.tmp"; it starts again at zero in each new process.
     */
    private static int tempFileCounter = 0;
    private static final int KEEP_COUNT = 10;  // 超过 KEEP_COUNT 个文件时清理多余的

    /**
     * The map must be mutable, because findConfigFile removes the config entry from it.
     */
    public static void updatePlugin(Context ctx, Map<String, File> files,
                                    DownloadPluginRequest.IProcessCallBack callBack) {
        applyPluginUpdate(ctx, files, callBack);
    }

    /**
     * downloadPlugin calls this on its download directory after a download result.
     */
    public static void trimOldFiles(File dir) {
        trimOldPluginDir(dir);
    }

    // 如果文件超出了十个，保留最新的十个文件，删除多余的
    private static void trimOldPluginDir(File dir) {
        if (dir.isDirectory()) {
            File[] childFiles = dir.listFiles();
            if (childFiles != null && childFiles.length > KEEP_COUNT) {
                // Sorting newest first by lastModified puts the oldest entries at indexes
                // KEEP_COUNT and beyond; e.g. with 13 entries the loop deletes the three oldest
                // and keeps ten. Ten or fewer entries, or a dir that is not a directory, leave
                // everything in place.
                Arrays.sort(childFiles, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        File f1 = (File) o1;
                        File f2 = (File) o2;
                        if (f1.lastModified() < f2.lastModified()) {
                            return 1;
                        } else if (f1.lastModified() == f2.lastModified()) {
                            return 0;
                        }
                        return -1;
                    }
                });
                for (int i = KEEP_COUNT; i < childFiles.length; i++) {
                    FileUtil.deleteDir(childFiles[i]);
                }
            }
        }
    }


    /**
     * Walks the tree with an explicit stack and inserts each entry at the head of the list, so
     * every file or subdirectory ends up before the directory holding it and the root comes last;
     * deleteAllFiles relies on this to empty directories before deleting them. An empty path or a
     * missing file gives an empty list, a plain file a one-element list.
     */
    public static List<File> listAllFiles(String path) {
        List<File> files = new ArrayList<>();

        if (TextUtils.isEmpty(path)) {
            return files;
        }

        File srcFile = new File(path);
        if (!srcFile.exists()) {
            return files;
        }

        if (srcFile.isDirectory()) {
            Stack<File> dirStack = new Stack<>();
            dirStack.add(srcFile);
            while (!dirStack.isEmpty()) {
                File dir = dirStack.pop();
                files.add(0, dir);
                File[] childFiles = dir.listFiles();
                if (childFiles != null) {
                    for (File file : childFiles) {
                        if (file.isDirectory()) {
                            dirStack.push(file);
                        } else {
                            files.add(0, file);
                        }
                    }
                }
            }
        } else if (srcFile.isFile()) {
            files.add(srcFile);
        }

        return files;
    }

    /**
     * Plain File.delete, so a non-empty directory stays and false is returned.
     */
    public static boolean deleteFile(String pathName) {
        if (TextUtils.isEmpty(pathName)) {
            return false;
        }
        File file = new File(pathName);
        return file.delete();
    }

    public static void downloadPlugin(Context ctx, final DownloadPluginRequest request) {
        final String url = request.downloadUrl;
        final String md5 = request.pluginMd5;
        final DownloadPluginRequest.IProcessCallBack callBack = request.processCallBack;
        // Code 0 is sent on entry; code 8 follows when the URL, the expected checksum or the name
        // derived from the URL is empty.
        callBack.onProcess(0, null);

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5)) {
            callBack.onProcess(8, null);
            return;
        }

        final String fileName = FileUtil.getMD5(url);
        if (TextUtils.isEmpty(fileName)) {
            callBack.onProcess(8, null);
            return;
        }
        final String filePath = ctx.getFilesDir() + SDK_DOWNLOAD_DIR + File.separator + fileName;
        File file = new File(filePath);
        // A cached archive whose checksum matches, ignoring case, skips the download and reports
        // code 3 before extraction and install; a mismatching one is deleted and fetched again.
        if (file.exists()) {
            // 文件存在，校验文件。校验通过直接更新；md5 不对则删除该文件然后重新下载一次
            if (md5.equalsIgnoreCase(getPartialMd5(filePath))) {
                RunLog.i(LOG_TAG, "has already download plugin and check file md5 success");
                callBack.onProcess(3, null);
                Map<String, File> files = extractSplitFiles(filePath);
                applyPluginUpdate(ctx, files, callBack);
                return;
            } else {
                RunLog.i(LOG_TAG, "file exist and check success, no need download, path = " + filePath);
                file.delete();
            }
        }
        // Downloading to a temp name and renaming only after the checksum matches keeps a partial
        // or corrupt download from ever sitting at filePath, where the cache check above would
        // pick it up. Code 4 marks the start of the download.
        final String tempFilePath = filePath + "_" + tempFileCounter++ + ".tmp";     // 先下载到临时文件
        callBack.onProcess(4, null);

        PluginDownloadUtil.downloadAsync(request, tempFilePath, new PluginDownloadUtil.DownloadCallback() {
            @Override
            public void onResult(Pair<Boolean, String> res) {
                // A null result counts as failure and reports code 6 with "sdk unknown"; otherwise
                // code 6 carries res.second.
                boolean success = res != null && res.first;
                if (success) {
                    callBack.onProcess(5, null);
                    // 下载成功，校验下 md5， 可能文件被修改，或者被损坏的
                    String downloadMD5 = getPartialMd5(tempFilePath);
                    if (!md5.equalsIgnoreCase(downloadMD5)) {
                        RunLog.i(LOG_TAG, "download plugin success but md5 check failed");
                        // Code 7 carries "<actual>---<expected>"; this early return also skips the
                        // trim at the end of the callback.
                        callBack.onProcess(7, downloadMD5 + "---" + md5);
                        return;
                    } else {
                        File newfile = new File(tempFilePath);
                        // If the rename fails, the temp file is removed and code 9 is sent.
                        boolean renameSuccess = newfile.renameTo(new File(filePath));
                        if (!renameSuccess) {
                            DynamicPluginInstaller.deleteFile(tempFilePath);
                            RunLog.i(LOG_TAG, "download plugin success but rename file failed");
                            callBack.onProcess(9, null);
                        } else {
                            RunLog.i(LOG_TAG, "download plugin and check file md5 success");
                            Map<String, File> files = extractSplitFiles(filePath);
                            DynamicPluginInstaller.updatePlugin(ctx, files, callBack);
                        }
                    }
                } else {
                    RunLog.i(LOG_TAG, "download plugin fail url = " + url);
                    callBack.onProcess(6, (res != null ? res.second : "sdk unknown"));
                }
                // Reached after a rename failure, after the install hand-off and after a download
                // failure.
                DynamicPluginInstaller.trimOldFiles(new File(ctx.getFilesDir() + SDK_DOWNLOAD_DIR));
            }
        });
    }

    // 第一步：查找并读取 configFile
    // 第二步：根据 configFile 创建 updateConfig 文件放到指定目录
    // 第三步：把插件配置文件里面的每个 splits 里面的不同 apk 保存到对应的 dir 里面，相当于本地已经收到了真实的 apk
    // 第四步：注册更新状态上报。如果需要更新配置，合并 splits 后通过 Qigsaw.updateSplits 更新，更新的过程中可以收到 qigsaw
    // 当前状态的回调。
    private static void applyPluginUpdate(Context ctx, Map<String, File> files, @NonNull DownloadPluginRequest.IProcessCallBack callBack) {
        // Each failure before the update step sends one code and returns: 10 with the joined file
        // names when no JSON entry exists, 11 for an empty config, 12 for an empty version, 13
        // when the update directory can't be made, 14 when updateConfig can't be written, 16 when
        // it can't be parsed, 17 when it lists no splits, 18 when an APK has no target directory.
        // Any exception on the way, JSON parse errors included, ends in code 19 with its message.
        try {
            // findConfigFile removes the JSON entry, so files afterwards holds only the extracted
            // zips, keyed by lower-cased entry name.
            File configFile = findConfigFile(files);
            if (configFile == null) {
                RunLog.i(LOG_TAG, "update plugin but configFile is null");
                StringBuilder sb = new StringBuilder();
                if (files != null) {
                    for (String name : files.keySet()) {
                        sb.append(name);
                    }
                }
                callBack.onProcess(10, sb.toString());
                return;
            }
            byte[] config = readFileBytes(configFile);
            // new String uses the platform default charset, UTF-8 on Android.
            String strConfig = config != null ? new String(config) : null;
            if (TextUtils.isEmpty(strConfig)) {
                RunLog.i(LOG_TAG, "update plugin but config is null");
                callBack.onProcess(11, null);
                return;
            }

            JSONObject updateJsonObject = new JSONObject(strConfig);
            // Without "new_split_version" the version falls back to the config file name minus its
            // last extension, e.g. "2.1.json" gives "2.1"; a name with no dot makes substring
            // throw, which ends in code 19.
            String newVersion = updateJsonObject.optString("new_split_version", configFile.getName().substring(0, configFile.getName().lastIndexOf(".")));
            if (TextUtils.isEmpty(newVersion)) {
                RunLog.i(LOG_TAG, "update plugin but new version name is null");
                callBack.onProcess(12, configFile.getName());
                return;
            }

            File updateConfig = new File(ctx.getFilesDir() + UPDATE_DIR_PATH, UPDATE_CONFIG_FILE);
            if (!updateConfig.getParentFile().exists()) {
                if (!updateConfig.getParentFile().mkdirs()) {
                    callBack.onProcess(13, null);
                    return;
                }
            }
            if (!RPCReflecter.writeFile(updateConfig, strConfig, false)) {
                RunLog.i(LOG_TAG, "update plugin but new config file is null");
                callBack.onProcess(14, null);
                return;
            }

            // Reuses the registered process-wide SplitInfoManager, or creates and registers one so
            // later Qigsaw calls share the same instance.
            SplitInfoManager infoManager = SplitInfoManagerService.getInstance();
            if (infoManager == null) {
                infoManager = SplitInfoManagerService.createSplitInfoManager(ctx, true);
                SplitInfoManagerService.setSplitInfoManager(infoManager);
            }
            SplitDetails splitDetails = infoManager.createSplitDetailsForJsonFile(updateConfig.getAbsolutePath());
            if (splitDetails == null) {
                RunLog.i(LOG_TAG, "update plugin but splitDetails is null");
                callBack.onProcess(16, null);
                return;
            }

            // install must run before require(), which returns the installed instance.
            SplitPathManager.install(ctx);
            SplitPathManager pathManager = SplitPathManager.require();
            Collection<SplitInfo> splits = splitDetails.getSplitInfoListing().getSplitInfoMap().values();
            if (splits.isEmpty()) {
                RunLog.i(LOG_TAG, "update plugin but splits is empty");
                callBack.onProcess(17, null);
                return;
            }
            SplitInstallerImpl installer = new SplitInstallerImpl(ctx, false);
            for (SplitInfo splitInfo : splits) {
                String name = splitInfo.getSplitName();
                List<SplitInfo.ApkData> apkDataList = splitInfo.getApkDataList(ctx);
                if (apkDataList != null) {
                    for (SplitInfo.ApkData apkData : apkDataList) {
                        String abi = apkData.getAbi();
                        String md5 = apkData.getMd5();
                        String apkName = name + "-" + abi + ".apk";
                        // "master" APKs go to the split's master directory, any other ABI to its
                        // ABI directory; the file is named "<split>-<abi>.apk", e.g.
                        // "video-arm64-v8a.apk".
                        File apkDir = "master".equals(abi) ? pathManager.getSplitMasterDir(splitInfo) : pathManager.getSplitAbiDir(ctx, splitInfo);
                        if (apkDir == null) {
                            callBack.onProcess(18, abi + "-" + md5);
                            return;
                        }
                        String apkPath = apkDir.getAbsolutePath();
                        // The archive carries each APK as "<md5>.zip"; an ApkData with no such
                        // entry is passed over without an error, and no copy is made when a file
                        // of the expected size already sits at the target.
                        File realFile = files.get(md5 + ".zip");
                        if (realFile != null) {
                            File newFile = new File(apkPath, apkName);
                            if (!isFileSizeMatch(newFile, apkData.getSize())) {
                                FileUtil.copyFile(realFile, newFile);
                            }
                        }
                    }
                }
                // Runs for every split, even one whose APKs were all missing from the archive.
                installer.install(false, splitInfo);
            }

            RunLog.i(LOG_TAG, "update plugin start");
            // The reporter is a single shared instance, so this call's callback replaces any
            // earlier one; it is registered before Qigsaw.updateSplits and turns update results
            // into codes 1 and 2.
            PluginUpdateReporter reporter = PluginUpdateReporter.getInstance();
            reporter.setCallBack(callBack);
            SplitUpdateReporterManager.install(reporter);
            String oldVersion = infoManager.getCurrentSplitInfoVersion();
            // When no config update is wanted, success is reported at once with the current
            // version as both old and new version.
            if (callBack.needUpdateConfig()) {
                String normalVersion = infoManager.getSplitInfoVersionManager().getCurrentVersion();
                String defaultVersion = infoManager.getSplitInfoVersionManager().getDefaultVersion();
                RunLog.i(LOG_TAG, "noah qigsaw currentVersion : %s defaultVersion : %s", normalVersion, defaultVersion);
                InputStream inputStream;
                // 默认版本从 assets 读取，否则从版本根目录读取
                if (defaultVersion.equals(normalVersion)) {
                    // openAsset returns null for a missing asset, and readStreamToString turns
                    // that into "", which takes the empty-config branch below.
                    inputStream = openAsset(ctx, "noah-plugin/qigsaw_" + defaultVersion + ".json");
                } else {
                    File asset = new File(infoManager.getSplitInfoVersionManager().getRootDir(),"qigsaw_" + normalVersion + ".json");
                    inputStream = new FileInputStream(asset);
                }
                String oldStrConfig = readStreamToString(inputStream);
                File configListFile = new File(ctx.getFilesDir() + UPDATE_DIR_PATH, TMP_SPLITS_CONFIG_FILE);
                // With no readable current config the whole update config becomes the split list;
                // a failed write reports -312 through the reporter.
                if (TextUtils.isEmpty(oldStrConfig)) {
                    if (RPCReflecter.writeFile(configListFile, updateJsonObject.toString(), false)) {
                        Qigsaw.updateSplits(ctx, newVersion, configListFile.getAbsolutePath());
                    } else {
                        reporter.onUpdateFailed(oldVersion, newVersion, -312);
                    }
                } else {
                    JSONObject oldJsonObject = new JSONObject(oldStrConfig);
                    JSONArray oldSplitArray = oldJsonObject.optJSONArray("splits");
                    JSONArray updateSplitArray = updateJsonObject.optJSONArray("splits");
                    JSONArray tmpSplitArray = new JSONArray();
                    // 用新配置的第一个 split 替换旧配置中同名的 split，没有同名时追加
                    if (updateSplitArray != null && updateSplitArray.length() > 0) {
                        if (oldSplitArray == null || oldSplitArray.length() <= 0) {
                            tmpSplitArray.put(updateSplitArray.getJSONObject(0));
                        } else {
                            String updateName = updateSplitArray.getJSONObject(0).optString("splitName");
                            boolean add = false;
                            for (int i = 0; i < oldSplitArray.length(); i++) {
                                String oldName = oldSplitArray.getJSONObject(i).optString("splitName");
                                if (oldName.equals(updateName)) {
                                    tmpSplitArray.put(updateSplitArray.getJSONObject(0));
                                    add = true;
                                } else {
                                    tmpSplitArray.put(oldSplitArray.getJSONObject(i));
                                }
                            }
                            if (!add) {
                                tmpSplitArray.put(updateSplitArray.getJSONObject(0));
                            }
                        }
                    }
                    // A missing or empty new "splits" array leaves the merge empty and reports
                    // -313; otherwise the merged array replaces "splits" in the current config,
                    // keeping its other fields, and that file goes to Qigsaw.updateSplits under
                    // newVersion.
                    if (tmpSplitArray.length() > 0) {
                        oldJsonObject.remove("splits");
                        oldJsonObject.put("splits", tmpSplitArray);
                        if (RPCReflecter.writeFile(configListFile, oldJsonObject.toString(), false)) {
                            Qigsaw.updateSplits(ctx, newVersion, configListFile.getAbsolutePath());
                        } else {
                            reporter.onUpdateFailed(oldVersion, newVersion, -312);
                        }
                    } else {
                        reporter.onUpdateFailed(oldVersion, newVersion, -313);
                    }
                }
            } else {
                reporter.onUpdateOK(oldVersion, oldVersion, null);
            }

        } catch (Throwable throwable) {
            RunLog.i(LOG_TAG, "update plugin but stop by error: " + throwable.getMessage());
            callBack.onProcess(19, throwable.getMessage());
        }
    }

    /**
     * 删除路径下的所有文件和目录
     */
    public static boolean deleteAllFiles(String pathName) {
        // Deletes the path itself too, since listAllFiles puts the root last; the result is false
        // if any single delete failed, while the loop still tries the remaining entries.
        if (TextUtils.isEmpty(pathName)) {
            return false;
        }
        boolean result = true;
        List<File> files = listAllFiles(pathName);
        for (File file : files) {
            result &= file.delete();
        }
        return result;
    }

    public static boolean isFileSizeMatch(File file, long length) {
        return file != null
                && file.exists()
                && file.canRead()
                && file.isFile()
                && file.length() == length;
    }

    /**
     * 此方法取文件头部、中间、尾部各 10 个字节的十六进制串作为校验值，并非真正的 md5 算法
     */
    public static String getPartialMd5(String path) {
        // For a 100-byte file the windows are bytes 0-9, 45-54 (100/2 - 5 = 45) and 90-99, giving
        // 60 hex characters; at exactly 30 bytes they tile the whole file. Files under 30 bytes
        // are hex-encoded whole, an empty one as "", and a missing file or any read error also
        // returns "".
        RandomAccessFile fis = null;
        File file = new File(path);
        try {
            if (!file.exists()) {
                return "";
            }
            byte[] buf;
            long start;
            final long fileLength = file.length();
            if (fileLength < 30) {
                buf = new byte[(int) fileLength];
                fis = new RandomAccessFile(file, "r");
                fis.read(buf);
                return toHexString(buf);
            }

            //获取文件头10个字节
            buf = new byte[10];
            fis = new RandomAccessFile(file, "r");
            fis.read(buf);
            String hexStringStart10 = toHexString(buf);

            //获取文件的中间10个字节
            start = fileLength / 2 - 5;
            buf = new byte[10];
            fis.seek(start);
            fis.read(buf);
            String hexStringHalf10 = toHexString(buf);

            //获取文件尾部的后10个字节
            start = fileLength - 10;
            buf = new byte[10];
            fis.seek(start);
            fis.read(buf);
            String hexStringLast10 = toHexString(buf);

            return hexStringStart10 + hexStringHalf10 + hexStringLast10;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String toHexString(byte[] byteArrays) {
        StringBuilder stringBuilder = new StringBuilder();
        if (byteArrays == null) {
            return "";
        }
        for (byte each : byteArrays) {
            // Masking with 0xFF maps a signed byte to 0..255, e.g. -1 becomes "ff", so every byte
            // yields exactly two lowercase characters.
            String hexString = Integer.toHexString(each & 0xFF);
            //只有一位的进行补0操作
            if (hexString.length() == 1) {
                stringBuilder.append("0").append(hexString);
            } else {
                stringBuilder.append(hexString);
            }

        }
        return stringBuilder.toString().toLowerCase(Locale.ENGLISH);

    }

    /**
     *  在 files 里面查找以 json 结尾的文件，找到后从 map 中移除并返回，没有则返回 null
     */
    @Nullable
    public static File findConfigFile(Map<String, File> files) {
        // The suffix test ignores case and needs no dot; with several matches, the one returned
        // depends on the map's iteration order. The map must support Iterator.remove.
        File configFile = null;
        if (files != null) {
            Iterator<String> keyIterator = files.keySet().iterator();
            while (keyIterator.hasNext()) {
                String fileName = keyIterator.next();
                if (fileName.toLowerCase().endsWith("json")) {
                    configFile = files.get(fileName);
                    keyIterator.remove();
                    break;
                }
            }
        }
        return configFile;
    }

    /**
     * Returns null when the context has no Resources or the asset can't be opened; the exception
     * is only printed.
     */
    public static InputStream openAsset(Context context, String assetPath) {
        Resources resources = context.getResources();
        InputStream inputStream = null;
        if (resources != null) {
            try {
                inputStream = resources.getAssets().open(assetPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return inputStream;
    }

    /**
     * Lines are joined with no separator, so the result is the text without its line breaks; a
     * null stream gives "". The stream is closed here and can't be reused by the caller.
     */
    public static String readStreamToString(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line);
        }
        try {
            inputStream.close();
            bufferedReader.close();
        } catch (Throwable ignored) {
        }

        return stringBuilder.toString();
    }

    /**
     * Ignores null and only prints close errors, so the finally blocks that use it never throw.
     */
    private static void closeQuietly(@Nullable Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file into memory in 1 KB chunks; a null file or any read error gives null,
     * which applyPluginUpdate reports as code 11.
     */
    @Nullable
    public static byte[] readFileBytes(File file) {
        if (null == file) {
            return null;
        }
        byte[] result = null;
        FileInputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(bytes)) != -1) {
                byteArrayOutputStream.write(bytes, 0, len);
            }
            result = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != byteArrayOutputStream) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * @param path 文件路径(非文件夹)
     *             解压缩插件包， 返回一个 map， 键值对是解压缩出来文件的文件名和文件
     */
    public static Map<String, File> extractSplitFiles(String path) {
        // Writes into "<path>_src/", deleted and recreated first so no earlier extraction remains;
        // only entries ending in "json" or "zip" are written, under lower-cased names that also
        // serve as map keys. Any exception clears the map, so callers get an empty map rather than
        // a partial one, and applyPluginUpdate then reports code 10.
        Map<String, File> result = new HashMap<>();
        if (TextUtils.isEmpty(path)) {
            return result;
        }
        String srcDir = path + "_src/";
        if (new File(srcDir).exists()) {
            deleteAllFiles(srcDir);  // 清空旧的解压目录
        }
        File dstDir = new File(srcDir);
        if (!dstDir.exists()) {
            dstDir.mkdirs();
        }
        ZipInputStream in = null;
        FileOutputStream dstOut = null;
        try {
            in = new ZipInputStream(new FileInputStream(path));
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String name = e.getName().toLowerCase(Locale.getDefault());
                if (name.endsWith("json") || name.endsWith("zip")) {
                    // 跳过会写到解压目录之外的条目
                    File outFile = new File(srcDir + name);
                    // E.g. an entry named "../x.zip" resolves outside dstDir and is passed over.
                    if (!outFile.getCanonicalPath().startsWith(dstDir.getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    dstOut = new FileOutputStream(srcDir + name);
                    byte[] buf = new byte[1024 * 16];
                    int n = 0;
                    // read returns -1 at the end of the current entry, not of the archive, so each
                    // entry is copied on its own.
                    while ((n = in.read(buf, 0, buf.length)) != -1) {
                        dstOut.write(buf, 0, n);
                    }
                    result.put(name, new File(srcDir + name));
                    dstOut.flush();
                    closeQuietly(dstOut);
                }
            }
        } catch (Throwable e) {
            result.clear();
            e.printStackTrace();
        } finally {
            closeQuietly(in);
            // Covers an exception in mid-copy; after a normal finish dstOut was already closed per
            // entry.
            closeQuietly(dstOut);
        }
        return result;
    }
}
