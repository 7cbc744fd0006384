/*
 * Carries a configuration payload: several string identifiers and flags, reward-video tip text, a
 * live-state interval array, tab and channel navigation sets, a download guide, risk thresholds
 * and two free-form maps. Nested types group the structured parts: RiskIndicator holds numeric
 * risk limits, BottomNavigationList holds one tab set, and Download holds a list of GuideInfo
 * entries. No member validates, copies or defaults anything, so getters return the stored
 * references and nulls or zeros pass straight to callers. RiskIndicator is static, while the other
 * three nested types are inner classes tied to an enclosing AdTemplate.
 */
package sdk.ad.core.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Every nested type reachable from these fields is Serializable, but the List and Map fields must
 * also hold serializable objects at runtime for Java serialization of a template to succeed.
 */
public class AdTemplate implements Serializable {

    private String aci;
    private String brp;
    private String mg;
    private String weChatAppID;
    private String xiQuAppID;
    /**
     * umeng统计
     */
    private String umengAppkey;
    /**
     * umeng推送
     */
    private String umengMessageSecret;
    /**
     * 对接接入前是否需要获得隐私协议同意
     */
    private String requirePrivacyAgreement;
    /**
     * Kept by reference: getLiveStateInterval hands out this same array and setLiveStateInterval
     * stores the caller's, so edits on either side show in the template; its length and element
     * meaning are not checked here.
     */
    private int[] liveStateInterval;

    /**
     * Held as a String rather than a boolean or number, so each caller decides how to read it.
     */
    private String uploadBidding;

    /**
     * Each entry has the same BottomNavigationList type as the single bottom and verify tab sets;
     * the list may be null or empty and keeps the order it was given in.
     */
    private List<BottomNavigationList> channelNavigationList;

    // 下载引导
    private Download download;

    /**
     * 控制
     */
    private Map<String, Object> masterControl;
    /**
     * 扩展
     */
    private Map<String, Object> extData;

    // 风控
    private RiskIndicator riskIndicator;
    // 底部tab
    private BottomNavigationList bottomNavigationList;
    /**
     * Same shape as bottomNavigationList and stored independently of it; nothing in this class
     * chooses between the two.
     */
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * 激励视频提示框内容
     */
    private String rewardVideoTips;
    /**
     * 是否显示激励视频提示框
     */
    private String showRewardVideoTips;

    private String trackMInit;

    public String getTrackMInit() {
        return trackMInit;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    /**
     * Values are untyped Objects, so callers must check and cast each entry; a missing key yields
     * null, and the map itself is null if it was never set.
     */
    public Map<String, Object> getMasterControl() {
        return masterControl;
    }

    public String getMg() {
        return mg;
    }

    /**
     * Returned as text, not a boolean, so callers compare the string; it is null when the source
     * omitted it.
     */
    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    /**
     * Kept apart from getRewardVideoTips, so either one can be present while the other is null.
     */
    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public String getUploadBidding() {
        return uploadBidding;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMasterControl(Map<String, Object> masterControl) {
        this.masterControl = masterControl;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setUploadBidding(String uploadBidding) {
        this.uploadBidding = uploadBidding;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Has the same untyped contract as getMasterControl; nothing here merges or copies the two
     * maps.
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    /**
     * Static nested class, so it can be created and serialized without an AdTemplate instance.
     * Every threshold is a plain int or boolean, so an absent value reads as 0 or false and cannot
     * be told apart from an explicit 0; no range checks are made.
     */
    public static class RiskIndicator implements Serializable {

        private int limit;
        /**
         * 显示量多于多少申请xxx风险联系方式
         */
        private int displayCount;
        /**
         * 广告ecpm持续低于
         */
        private int ecpm;
        /**
         * 当ecpm持续低于xxx分
         */
        private int ecpmCount;
        /**
         * ecpm持续低于持续多久
         */
        private int ecpmDuration;
        /**
         * 点击率大于xxx‰
         */
        private int ctr;
        /**
         * 计算点击率的显示量 当显示大于多少再根据策略做操作
         */
        private int ctrDisplayCount;
        /**
         * 点击多次，多久间隔
         */
        private int clickManyTimesInterval;

        /**
         * 点击多次，一个页面多少次算作多次点击
         */
        private int multiClickCount;

        //连续大于次数
        private int multiAdCount;

        /**
         * 是否开启手机验证
         */
        private boolean enablePhoneCheck;
        /**
         * Like limit, this reads 0 when unset; nothing in this class relates limit, splashLimit
         * and feedLimit to each other.
         */
        private int splashLimit;

        private int feedLimit;

        /**
         * A real boolean, unlike the String flags on AdTemplate, so it reads false when absent.
         */
        private boolean showExitNow;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
    }

    /**
     * Non-static inner class: it must be created through an enclosing AdTemplate, and Java
     * serialization also writes that template. The channel and list lists are stored separately,
     * and nothing keeps their sizes equal or pairs their entries.
     */
    public class BottomNavigationList implements Serializable {
        /**
         * Not checked against the size of channel or list, so any caller that uses it as an index
         * must bounds-check it first.
         */
        private int defaultIndex;

        /**
         * Stored beside defaultIndex with the same lack of checks; this class never picks one over
         * the other.
         */
        private int defaultIndexV2;
        // 频道标题
        private List<String> channel;
        // 图标
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        /**
         * Each map is untyped, so its keys and value types are whatever the source supplied.
         */
        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

    }

    /**
     * Inner class like BottomNavigationList; one entry pairs a url string with a packageName
     * string, both unchecked and possibly null.
     */
    public class GuideInfo implements Serializable {
        private String url;
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Even with the explicit no-argument constructor, Java passes an enclosing AdTemplate to an
     * inner class, so an instance must be created through one.
     */
    public class Download implements Serializable {

        public Download() {
        }


        /**
         * Reads false when absent; interval, autoTime and ejectCount beside it are unitless ints
         * that read 0.
         */
        private boolean onoff;

        private int interval;

        private int autoTime;

        private int ejectCount;

        /**
         * 列表
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        /**
         * Returns the stored list itself, possibly null, without a copy.
         */
        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

    }

}
