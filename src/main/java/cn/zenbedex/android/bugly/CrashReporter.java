/*
 * Decides whether a throwable belongs to the app and, if so, writes its stack trace to a new cache
 * file. report is the entry point. shouldRecord passes if the capture-all flag from AppInfo is set
 * or if isFromApp finds the AppInfo tag. Only then does saveCrashLog prepare the cache directory,
 * create a file named with the tag and print the trace into it.
 */
package cn.zenbedex.android.bugly;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.bugly.AppContextHolder;
import cn.zenbedex.android.bugly.BuglyCore.AppInfo;
import cn.zenbedex.android.bugly.filecache.CacheFileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashReporter {
    /**
     * Matches the tag as a plain substring, first in the message and then in each frame's text.
     * Only the throwable's own frames are scanned, not those of its causes, and null frames are
     * skipped.
     */
    private boolean isFromApp(Throwable throwable){
        String message = throwable.getMessage();
        String tag = AppInfo.getTag();
        if(!TextUtils.isEmpty(message) && message.contains(tag)) {
            return true;
        }

        StackTraceElement[] elements = throwable.getStackTrace();
        for(int i = 0; i < elements.length; i++){
            StackTraceElement element = elements[i];
            if(element == null){
                continue;
            }
            String elementStr = element.toString();
            if(elementStr.contains(tag)){
                return true;
            }
        }
        return false;
    }

    private void writeStackTrace(Throwable throwable, File file) throws IOException {
        // FileWriter truncates an existing file, and closing the PrintWriter also closes the
        // buffered and file writers beneath it.
        FileWriter memoryFile = new FileWriter(file);
        BufferedWriter bw = new BufferedWriter(memoryFile);
        PrintWriter pw = new PrintWriter(bw);
        throwable.printStackTrace(pw);
        pw.flush();
        pw.close();
    }

    private boolean isCaptureAllSet(){
        return AppInfo.isCaptureAll();
    }

    private boolean shouldRecord(Throwable throwable){
        return isCaptureAllSet() || isFromApp(throwable);
    }

    private void saveCrashLog(Throwable throwable){
        // 初始化存储
        Context context = AppContextHolder.getContext();
        // The directory must exist before createCacheFile runs. An IOException from creating or
        // writing the file is only printed, so report does not pass it on.
        CacheFileUtil.ensureCacheDir(context);

        // 保存到文件
        try {
            File crashFile = CacheFileUtil.createCacheFile(context, AppInfo.getTag());
            writeStackTrace(throwable, crashFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void report(Throwable throwable){
        if(shouldRecord(throwable)){
            saveCrashLog(throwable);
        }
    }
}
