/*
 * Collects the fields of one ad event report through chained setters, then sends them as a
 * ReportData through ApiClient when report() is called. create() makes a builder that is either
 * empty or seeded from request parameters, a type and an optional ad source, and fields may then
 * be set in any order. report() skips any method name already in methodNameList, and clone()
 * shares that list, so a builder and its clones send each name once unless methodList swaps the
 * list. Send failures are caught and printed, never thrown.
 */
package sdk.ad.core.data.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.adsdk.library.net.model.report.ReportData;

import app.ads.JsonUtil;

import app.device2.ApiClient;

public class ReportBuilder {

    /**
     * Starts empty in the constructor; report() appends to it, so it grows by one entry for each
     * distinct method name sent.
     */
    private List<String> methodNameList;

    private String codeId;
    private String actionId;
    private String taskId;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String className;
    private String source;
    private String ecpm;
    private String requestId;
    /**
     * Read back only through getType(); report() does not copy it into ReportData, and clone()
     * does not carry it.
     */
    private int type;
    private int loadSecond;
    /**
     * Set only by the seeded create() from SystemClock.uptimeMillis(), which excludes deep sleep,
     * so a later uptimeMillis() minus this gives elapsed ms; it stays 0 for create() and clone().
     */
    private long beginTime;
    // 是否再次播放
    private boolean playAgain;

    private Map<String, Object> collectInfo;

    private ReportBuilder() {
        methodNameList = new ArrayList<>();
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    /**
     * adRequestParams is dereferenced and must be non-null, while adInfo may be null and then
     * leaves codeId and platform null.
     */
    public static ReportBuilder create(AdRequestParams adRequestParams, int type, AdSourceInfo adInfo) {
        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.actionId = adRequestParams.getActionId();
        reportBuilder.taskId = adRequestParams.getTaskId();
        reportBuilder.code = adRequestParams.getAdCode();
        reportBuilder.type = type;
        reportBuilder.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            reportBuilder.codeId = adInfo.getAdId();
            reportBuilder.platform = adInfo.getChannel();
        }
        return reportBuilder;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ReportBuilder taskId(String taskId){
        this.taskId = taskId;
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public long getBeginTime(){
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public int getType() {
        return type;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public ReportBuilder collectInfo(Map<String, Object> collectInfo){
        this.collectInfo = collectInfo;
        return this;
    }

    public String getEcpm() {
        return ecpm;
    }

    /**
     * Replaces the dedup list instead of merging into it and keeps the caller's object, so dedup
     * is shared with any other holder; passing null makes report() throw inside its try block and
     * send nothing.
     */
    public ReportBuilder methodList(List methodList) {
        this.methodNameList = methodList;
        return this;
    }

    public void setPlayAgain(boolean playAgain){
        this.playAgain = playAgain;
    }

    public boolean isPlayAgain(){
        return playAgain;
    }

    public ReportBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        return this;
    }

    /**
     * The name is recorded before the ReportData is built, so if the submit throws, a later
     * report() with that name still returns early. Example: after one report() with methodName
     * "onShow", a second call, or a call on a clone, stops at the contains check.
     */
    public void report() {
        try {
            // 每个方法名只上报一次
            if (methodNameList.contains(methodName)) {
                return;
            } else {
                methodNameList.add(methodName);
            }
            ReportData reportData = new ReportData();
            reportData.setCodeId(codeId);
            reportData.setActionId(actionId);
            reportData.setTaskId(taskId);
            reportData.setClassName(className);
            reportData.setMethodName(methodName);
            // A value that JsonUtil.isBlank reports as blank is sent as an empty string; the other
            // string fields are sent as they are, null included.
            reportData.setParamValue(JsonUtil.isBlank(paramValue) ? "" : paramValue);
            reportData.setReturnValue(returnValue);
            reportData.setCode(code);
            reportData.setPlatform(platform);
            reportData.setExtValue(extValue);
            reportData.setSource(source);
            // ecpm and requestId are set only when non-empty (TextUtils.isEmpty treats both null
            // and "" as empty); otherwise ReportData keeps its own values.
            if (!TextUtils.isEmpty(ecpm)) {
                reportData.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                reportData.setRequestId(requestId);
            }
            reportData.setLoadSecond(loadSecond);
            reportData.setCollectInfo(collectInfo);
            reportData.setPlayAgain(playAgain);
            ApiClient.getInstance().submit(reportData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands over the same methodNameList and collectInfo objects instead of copies, and leaves
     * type and beginTime at 0 because it starts from the empty create().
     */
    @Override
    public ReportBuilder clone() {
        return create().codeId(codeId).actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .source(source)
                .loadSecond(loadSecond)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo)
                .playAgain(playAgain);
    }

}
