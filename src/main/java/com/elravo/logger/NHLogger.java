/*
 * Wires an AbsNHLoggerConfigure into CrashLogger and, when enabled, into ExceptionHandlerManager,
 * then offers static methods that report throwables through CrashLogger. When Configure.get()
 * reports debug mode, reporting throws instead of logging. When CrashLogger itself fails, the
 * failure is wrapped and passed to a registered INoahThrowableHandler, or thrown if none is
 * registered; lock guards that handler field.
 */
package com.elravo.logger;

import android.app.Application;

import androidx.annotation.Keep;

import com.elravo.logger.excptionpolicy.ExceptionHandlerManager;
import com.elravo.logger.itrace.Configure;
import com.elravo.logger.itrace.CrashLogger;

import java.util.HashMap;

public class NHLogger {
    private static final Object lock = new Object();
    @Keep
    public interface INoahThrowableHandler{
        // 使用方绑定此handler后，日志库内部上报失败的异常交给它处理，不再重新抛出
        boolean handleThrowable(Throwable throwable);
    }
    private static INoahThrowableHandler throwableHandler;
    public static void init(Application application, final AbsNHLoggerConfigure configure){
        // Taken before CrashLogger is set up and passed on as the app startup time.
        final long startUp = System.currentTimeMillis();
        // Settings adapter that reads from configure each time CrashLogger asks; config values
        // bypass the configure cache.
        Configure.OuterSettings settings = new Configure.OuterSettings() {
            @Override
            public HashMap<String, String> getCustomInfo() {
                HashMap<String, String> map = new HashMap<>();
                map.put("app_key", configure.getAppKey());
                map.put("utdid", configure.getUtdid());
                String[] third = configure.getThirdSDK();
                if(third !=null && third.length>0){
                    // Each name is followed by ", \n" and then the last comma is removed; e.g.
                    // {"a","b"} gives "a, \nb \n".
                    StringBuilder nodes = new StringBuilder();
                    for (String item : third) {
                        nodes.append(item).append(", \n");
                    }
                    nodes.deleteCharAt(nodes.lastIndexOf(","));
                    map.put("third_sdk", nodes.toString());
                }
                map.put("last_init_ver", getLastInitVer());
                return map;
            }

            @Override
            public boolean isLogEnable() {
                return configure.isLogEnable();
            }

            @Override
            public String getUuid() {
                return configure.getUtdid();
            }

            @Override
            public String getConfigValue(String key) {
                return configure.getConfigs(key, false);
            }
        };

        // Sub-version and build sequence are fixed to "-"; the other values come from configure.
        CrashLogger.getInstance().init(application, settings.setITraceId("noah-sdk")
                .setAppVersion(configure.getVerName())
                .setAppSubVersion("-")
                .setAppVersionCode(configure.getVerCode())
                .setAppBuildSeq("-")
                .setAppStartupTime(startUp)
                .setDebug(configure.isDebug())
                .setLastInitVer(configure.getLastVerName()));

        // Installs the global uncaught-exception handler only when requested; the catch-main-loop
        // switch decides whether Looper threads are dispatched to policies too.
        if(configure.isEnableExceptionHandler()){
            ExceptionHandlerManager.getInstance().install(configure.getExceptionHandlePolicies(), configure.isEnableCatchMainLoop());
        }
    }

    public static void logException(Throwable throwable){
        // Debug mode fails fast: the caller gets a RuntimeException with the original as its
        // cause, and nothing is logged.
        if(Configure.get().isDebug()){
            throw new RuntimeException("throw on debug mode", throwable);
        }
        try {
            CrashLogger.getInstance().logException(throwable);
        }catch (Throwable t){
            // The wrapper's message describes the logger's own failure and its cause is the
            // original throwable, so both reach the handler or the caller.
            RuntimeException throwOut = new RuntimeException(t.toString(), throwable);
            // The handler runs while lock is held, so setNoahThrowableHandler waits until it
            // returns.
            synchronized (lock) {
                if (throwableHandler != null) {
                    throwableHandler.handleThrowable(throwOut);
                    return;
                }
            }
            throw throwOut;
        }
    }

    /**
     * Follows the same debug, wrapping and handler rules as logException, but reports through
     * CrashLogger.sendException.
     */
    public static void sendException(Throwable throwable){
        if(Configure.get().isDebug()){
            throw new RuntimeException("throw on debug mode", throwable);
        }
        try{
            CrashLogger.getInstance().sendException(throwable);
        }catch (Throwable t){
            RuntimeException throwOut = new RuntimeException(t.toString(), throwable);
            synchronized (lock) {
                if (throwableHandler != null) {
                    throwableHandler.handleThrowable(throwOut);
                    return;
                }
            }
            throw throwOut;
        }
    }

    @Keep
    public static void setNoahThrowableHandler(INoahThrowableHandler handler){
        synchronized (lock) {
            throwableHandler = handler;
        }
    }

    /**
     * Wraps the message in a RuntimeException and routes it through sendException(Throwable), so
     * in debug mode this call also throws.
     */
    public static void sendException(String message){
        RuntimeException exception = new RuntimeException(message);
        try {
            // 先抛出再捕获，交给 sendException(Throwable) 上报
            throw exception;
        }catch (RuntimeException e){
            sendException(e);
        }
    }

}
