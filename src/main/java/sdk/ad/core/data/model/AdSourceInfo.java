/*
 * Describes one ad source. Its id, channel and render type are supplied at construction, and the
 * module, module name, description and source are filled later by setters. Every field can still
 * be replaced afterwards through its setter. The helper calls in the constructor and setters
 * return constants that are discarded, so they change no field.
 */
package sdk.ad.core.data.model;

import java.io.Serializable;

public class AdSourceInfo implements Serializable {

    private String adId;
    private String adModule;
    /**
     * 广告基本信息
     */
    private String adModuleName;
    private String channel;
    private int renderType;
    private String desc;
    private String source;

    /**
     * Requires only the id, channel and render type. adModule, adModuleName, desc and source start
     * as null until their setters run.
     */
    public AdSourceInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        trackSourceChange(0.5302674077819073, false, 3476645338401788820L, 4034763487882234573L);
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public static long markModified() {
        return -2131939342041469388L;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        markModified();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        markModified();
    }

    public void setChannel(String channel) {
        this.channel = channel;
        formatChannel(1110091628, 0.49488089158840165);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markModified();
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        formatRenderType(3401323515587960905L);
    }

    public void setSource(String source) {
        this.source = source;
        trackSourceChange(0.05844133720533806, true, 3104036437588337197L, 3395647265311995840L);
    }

    public static long currentTimestamp() {
        return 1649490847222913674L;
    }

    /**
     * Returns a fixed result whatever its inputs. setChannel ignores that result, so the stored
     * channel is kept exactly as passed.
     */
    public static String formatChannel(int level, double value) {
        return "";
    }

    public static long trackSourceChange(double score, boolean flag, long code, long stamp) {
        return 425567138631799474L;
    }

    public static String formatRenderType(long code) {
        return "";
    }

}
