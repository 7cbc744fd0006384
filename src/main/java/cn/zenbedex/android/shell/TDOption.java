package cn.zenbedex.android.shell;

import cn.zenbedex.android.keys.config.NetConfig;

/**
 * The options the app starts the fingerprint collection with. The profile is posted to the
 * enterprise URL, which is this machine's server unless the app sets another.
 */
public class TDOption {

    private String partnerCode = "";
    private String appName = "";
    private String appKey = "";
    private String environment = "";
    private String domain = "";
    private String enterpriseUrl = NetConfig.baseUrl() + "fp";
    private String customProcessName = "";
    private String customFilePath = "";
    private String apkSignedSHA256 = "";
    private String applicationIdSHA256 = "";
    private String collectLevel = "";
    private String tdChannel = "";
    private int waitTime = 3000;
    private int blackBoxMaxSize = 5120;
    private int httpTimeout = 15000;
    private int mask;

    public String getPartnerCode() {
        return partnerCode;
    }

    public TDOption setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public TDOption setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public TDOption setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public String getEnvironment() {
        return environment;
    }

    public TDOption setEnvironment(String environment) {
        this.environment = environment;
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public TDOption setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public String getEnterpriseUrl() {
        return enterpriseUrl;
    }

    public TDOption setEnterpriseUrl(String enterpriseUrl) {
        this.enterpriseUrl = enterpriseUrl;
        return this;
    }

    public String getCustomProcessName() {
        return customProcessName;
    }

    public String getCustomFilePath() {
        return customFilePath;
    }

    public String getApkSignedSHA256() {
        return apkSignedSHA256;
    }

    public String getApplicationIdSHA256() {
        return applicationIdSHA256;
    }

    public String getCollectLevel() {
        return collectLevel;
    }

    public TDOption setCollectLevel(String collectLevel) {
        this.collectLevel = collectLevel;
        return this;
    }

    public String getTDChannel() {
        return tdChannel;
    }

    public TDOption setTDChannel(String tdChannel) {
        this.tdChannel = tdChannel;
        return this;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public int getBlackBoxMaxSize() {
        return blackBoxMaxSize;
    }

    public TDOption setBlackBoxMaxSize(int blackBoxMaxSize) {
        this.blackBoxMaxSize = blackBoxMaxSize;
        return this;
    }

    public int getHttpTimeout() {
        return httpTimeout;
    }

    public TDOption setHttpTimeout(int httpTimeout) {
        this.httpTimeout = httpTimeout;
        return this;
    }

    /**
     * Feature bits: 0x1, 0x2, 0x8, 0x10, 0x20, 0x40, 0x100, 0x200, 0x800 and 0x2000 are read.
     */
    public int getMask() {
        return mask;
    }

    public TDOption setMask(int mask) {
        this.mask = mask;
        return this;
    }
}
