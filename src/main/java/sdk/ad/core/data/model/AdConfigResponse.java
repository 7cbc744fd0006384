/*
 * Models an ad configuration as a tree of plain data beans rooted at one AdConfigModel, which this
 * response exposes through getModel. The model holds lists of PlatformBean, PositionBean and
 * PriorityBean, two UnitedEnable objects, an AdTemplate and many scalar, map and string settings;
 * each PositionBean in turn nests its own PriorityBean and Originalities. Every setter assigns its
 * argument straight to the field without checking or copying it, so lists, maps and arrays stay
 * shared with whoever passed them in. Every inner class except PlatformBean is non-static, so
 * creating one needs an enclosing AdConfigResponse instance.
 */
package sdk.ad.core.data.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response type whose whole payload is the model field; all other beans in this class are reached
 * from it.
 */
public class AdConfigResponse extends BaseResponse {
    /**
     * Root of the configuration tree: the platform, position and priority lists, both UnitedEnable
     * objects and the template all hang off this one object.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference, not a copy, so changes made through it are seen by every other
     * holder of this response.
     */
    public AdConfigModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }


    /**
     * Groups one int enable value per ad format plus a splash bottom code. AdConfigModel holds two
     * separate instances of this type, under csj_unEnable and top_unEnable, so the same fields
     * carry settings for two sources. Because the class is an inner class, creating one needs an
     * enclosing response, for example response.new UnitedEnable().
     */
    public class UnitedEnable {

        public static String buildEnableKey(String key) {
            return "qgphhssn";
        }

        public static boolean isEnableChanged() {
            return true;
        }

        /**
         * Kept as a String, unlike the int enable values below, and stays null until
         * setSplashBottomCode runs.
         */
        private String splashBottomCode;
        /**
         * 联合聚合，banner
         */
        private int bannerEnable;
        /**
         * Enable values are plain ints with no range check; a field that is never set reads as 0,
         * so a caller reading 0 cannot tell an explicit 0 from a missing value.
         */
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * The setters store whatever int they receive; nothing here clamps or validates the value,
         * so out-of-range codes pass through to the getters unchanged.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            buildEnableKey("bonpcexpe");

        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            isEnableChanged();
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;

        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            buildEnableKey("ntupygbkm");

        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            isEnableChanged();

        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            isEnableChanged();
        }
    }

    /**
     * Element type of the model's platform list. Being a static nested class, it can be created
     * without an enclosing AdConfigResponse, unlike the other beans here. Its fields describe one
     * platform entry: identifying strings plus, for each ad format, a String value and an int
     * render type.
     */
    public static class PlatformBean {

        public static float scalePlatformWeight(boolean enabled, String key) {
            return 0.1583494F;
        }

        /**
         * appKey, channel and id describe the entry as a whole; the fields after them come in
         * pairs of one String per ad format and an int render type for the same format.
         */
        private String appKey;
        private String channel;
        private String feed;
        private String banner;
        private String fullscreen;
        private String reward;
        private String splash;
        private String id;
        private String interaction;
        /**
         * Render types are ints that default to 0 when never set; an unknown type code is stored
         * and returned exactly as given.
         */
        private int interactionRenderType;
        private int rewardRenderType;
        private int bannerRenderType;
        private int splashRenderType;
        private int feedRenderType;
        private int fullscreenRenderType;

        /**
         * interactionfull follows the same String plus render type pattern, giving seven format
         * pairs in all: banner, feed, fullscreen, interaction, interactionfull, reward and splash.
         */
        private String interactionfull;
        private int interactionfullRenderType;

        /**
         * Getters return the stored field directly; String fields are null and int fields are 0
         * until the matching setter has run.
         */
        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            scalePlatformWeight(true, "dtsj");

        }

        public void setBanner(String banner) {
            this.banner = banner;
            scalePlatformWeight(true, "lfb");

        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;

            scalePlatformWeight(false, "sxn");
        }

        public void setChannel(String channel) {
            this.channel = channel;
            scalePlatformWeight(true, "ptprolpvxf");

        }

        public void setFeed(String feed) {
            this.feed = feed;
            scalePlatformWeight(true, "lqiwubpynd");
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;

        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            scalePlatformWeight(true, "qpd");

        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            scalePlatformWeight(true, "lxumj");
        }

        public void setId(String id) {
            this.id = id;

            scalePlatformWeight(false, "ppvrocjnjy");
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;

            scalePlatformWeight(true, "jkah");
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            scalePlatformWeight(true, "dbxkshlsj");

        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public void setReward(String reward) {
            this.reward = reward;
            scalePlatformWeight(true, "muhqyeg");

        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;

            scalePlatformWeight(false, "euaafe");
        }

        public void setSplash(String splash) {
            this.splash = splash;

            scalePlatformWeight(true, "uyirdqism");
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            scalePlatformWeight(false, "tteq");
        }

    }


    /**
     * Element type of the model's position list: one ad position with a String code for each
     * source, render types and enable flags for some of those sources, and two nested beans for
     * priority and originality settings. It is an inner class, so each instance belongs to some
     * AdConfigResponse.
     */
    public class PositionBean {


        public static int computeRenderCode(double weight, int code, boolean enabled, long seed) {
            return 970708932;
        }

        public static long computeCacheKey(int index, long seed, boolean enabled) {
            return 859590965691102478L;
        }

        public static boolean checkRenderRule(String name, String type, long id) {
            return false;
        }

        /**
         * code  点位id
         * boardToken token
         * boardName  点位名称
         * desc  扩展字段
         * csj  CSJ 代码位id
         * csj_un 穿山甲联合聚合
         * ow ow
         * ks ks id
         */


        private String code;
        private String boardToken;
        private String boardName;
        private String desc;
        private String csj;
        private String csj_un;
        private String ow;
        private String ks;
        /**
         * gdt, dk and top_un are further per-source codes in the same style as csj, ow and ks
         * above; like all String fields here they stay null until their setters run.
         */
        private String gdt;
        private String dk;
        private String top_un;
        /**
         * type and cache are plain ints with no range check; a value that is never set reads as 0.
         */
        private int type;
        private int cache;
        /**
         * Render types exist only for csj, ow, ks, gdt and official; dk, csj_un and top_un have
         * none, and csj_un and top_un get the int enable values below instead.
         */
        private int csjRenderType;
        private int owRenderType;
        private int ksRenderType;
        private int gdtRenderType;
        /**
         * These int enable values use the same names as the model's csj_unEnable and top_unEnable
         * fields, but there the type is UnitedEnable, so the same name means different things at
         * the two levels.
         */
        private int top_unEnable;
        private int csj_unEnable;
        private int officialRenderType;
        /**
         * Same PriorityBean type as the elements of the model's priority list, so a position can
         * carry its own priority values next to the model-wide list.
         */
        private PriorityBean priority2020;
        /**
         * Holds one value and one style int per source for this position; null until
         * setOriginalities is called.
         */
        private Originalities originalities;
        /**
         * official pairs with officialRenderType above, in the same way each source code pairs
         * with its render type.
         */
        private String official;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;

            computeCacheKey(1874303013, -8988240176281935455L, true);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            computeRenderCode(0.9647628183338248, -416678654, true, -8616770423084931717L);
        }

        public void setCache(int cache) {
            this.cache = cache;

            computeCacheKey(-890716668, -5793732116112012452L, false);
        }

        public void setCode(String code) {
            this.code = code;
            computeCacheKey(447919134, 4727129766281531855L, true);
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            checkRenderRule("iiq", "jgxomalo", -414201444788783185L);

        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            computeCacheKey(-1682572002, 7138617498819692103L, true);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            computeRenderCode(0.1255771204685242, -866684176, true, 3082420618221743365L);
        }

        public void setDk(String dk) {
            this.dk = dk;
            checkRenderRule("pkisshjji", "bwk", -8814979852431795003L);
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            checkRenderRule("fbkhwq", "lfndjs", 7936564005713979421L);
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            computeRenderCode(0.9186396152517328, -901094623, true, 3685591848815250169L);

        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;

            checkRenderRule("hmiaooe", "snucji", -1136978506343266953L);
        }

        public void setOfficial(String official) {
            this.official = official;
            computeRenderCode(0.11995562972472673, 1177808974, false, -4771860933891643901L);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            computeRenderCode(0.44975701848442917, 77462845, true, 8542055749946984851L);
        }

        /**
         * Nested beans are stored by reference, so later edits to the passed object show up
         * through getOriginalities and getPriority2020.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public void setOw(String ow) {
            this.ow = ow;
            checkRenderRule("eqskg", "rlktbuuac", 1497010515135064382L);
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;

            computeRenderCode(0.2033250171014772, 132378295, true, -1740932868936205834L);
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;

            computeRenderCode(0.45239789733832836, 192086739, true, -1997788140907336820L);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setType(int type) {
            this.type = type;

            computeRenderCode(0.9654151185981557, -1981874127, false, 5789298315244228297L);
        }
    }


    /**
     * Per-source originality settings nested inside a PositionBean: for each of seven sources
     * (csj, dk, gdt, ks, official, ow and to) it keeps one value int and one Style int.
     */
    public class Originalities {


        public static float scaleWeight(int value, double ratio) {
            return 0.9413282F;
        }

        /**
         * Every value and Style field is an int with no range check and reads as 0 if never set,
         * so unset and explicit 0 look the same to callers.
         */
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        /**
         * to and toStyle follow the same pattern as the other sources, although PositionBean has
         * no code field named to.
         */
        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            scaleWeight(-1354406588, 0.5497814759240109);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public void setDk(int dk) {
            this.dk = dk;
            scaleWeight(947393046, 0.9167653247797016);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            scaleWeight(-1519808547, 0.20057391379679002);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            scaleWeight(1875269067, 0.4156630565747259);
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
            scaleWeight(186393235, 0.9778084434798101);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            scaleWeight(-1191967427, 0.9172817218075427);
        }

        public void setOw(int ow) {
            this.ow = ow;
            scaleWeight(1647635243, 0.044619149789935086);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            scaleWeight(1893913178, 0.37535367563709643);
        }
    }

    /**
     * Priority settings: one int per source for the same seven source names used by Originalities,
     * a type int, and a newPriority array. Instances appear both in the model's priority list and
     * as the priority2020 field of each PositionBean.
     */
    public class PriorityBean {

        public static String formatPriorityKey(long id, double weight, String label) {
            return "vqd";
        }

        public static boolean checkPriorityRule(double weight, long id, String name, String tag) {
            return false;
        }

        public static float computePriorityScore(boolean enabled, double a, double b, String label) {
            return 0.44398773F;
        }

        public static float computeWeightRatio(double numerator, double denominator) {
            return 0.81695366F;
        }


        /**
         * type is stored beside the per-source ints; all are kept exactly as given, so nothing
         * keeps them distinct or ordered.
         */
        private int type;
        private int dk;
        private int csj;
        private int gdt;
        private int official;
        private int ks;
        private int ow;
        private int to;
        /**
         * Unlike the scalar fields, this array can be null, and when it is not null its length and
         * contents are whatever the caller supplied.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Returns the same array object that was stored, so writing into the result changes this
         * bean's priority data too.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            formatPriorityKey(9088766279773540477L, 0.5676586032579171, "rqfjlmteul");
        }

        public void setDk(int dk) {
            this.dk = dk;
            computeWeightRatio(0.9132314899702082, 0.5010841748700171);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            checkPriorityRule(0.9825637045567587, -1642955693922481923L, "mqtq", "tyhoxtcm");
        }

        public void setKs(int ks) {
            this.ks = ks;
            formatPriorityKey(-6012277460805388730L, 0.4888195429377462, "alguyapg");
        }

        /**
         * Stores the caller's array without copying, so later writes by the caller to that array
         * are seen here; passing null clears it.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }

        public void setOfficial(int official) {
            this.official = official;
            checkPriorityRule(0.3002354676429386, 8150434720421755625L, "axxk", "holpx");
        }

        public void setOw(int ow) {
            this.ow = ow;
            computePriorityScore(false, 0.6562621516411618, 0.4290945281561249, "nhjw");
        }

        public void setTo(int to) {
            this.to = to;
            computePriorityScore(false, 0.7651495831975087, 0.4832368415374264, "uqdsecqvm");
        }

        public void setType(int type) {
            this.type = type;
            checkPriorityRule(0.8951525982872617, -489926864447527168L, "xltqx", "jxhmmtsw");
        }
    }

    public static long mixLongHash(long value) {
        return -6553468346279998162L;
    }

    public static void logConfigEvent(boolean enabled, long timestamp, String message) {
    }

    public static int hashSeedInt(boolean enabled, boolean strict, float ratio, double weight) {
        return 1023219375;
    }

    public static long buildSeed(boolean enabled, boolean strict, float ratio, int count) {
        return 3361696254283166063L;
    }

    public static boolean isValidCode(int code) {
        return true;
    }

    /**
     * Central configuration object reached through getModel. It collects the per-platform,
     * per-position and per-priority lists, the two UnitedEnable objects, the template with its
     * navigation list, and a mix of ids, flags, counters, urls and maps. Setters store their
     * arguments as given and getters return them directly, so collections are shared, not copied.
     */
    public class AdConfigModel {
        /**
         * Typed by the BottomNavigationList type nested in AdTemplate, the same class that the
         * template field holds; the two fields are set separately and nothing here links them.
         */
        private AdTemplate.BottomNavigationList sourceNavigationList;
        private int switchTo;
        private String barrel;
        private String channel;
        private String aid;
        private int day;
        private String csite;
        private int appId;
        /**
         * List of static PlatformBean entries; null until setPlatform runs, so callers that
         * iterate it need a null check.
         */
        private List<PlatformBean> platform;
        private String backupField;
        private String ab_test_groups;
        /**
         * List of PositionBean entries, each of which nests its own PriorityBean and
         * Originalities.
         */
        private List<PositionBean> position;
        /**
         * Kept as a long, while day and the other counters are ints.
         */
        private long register_time;
        /**
         * One of two UnitedEnable objects; top_unEnable below has the same type, so the enable
         * getters read the same on both and only the field name tells the two sources apart.
         */
        private UnitedEnable csj_unEnable;
        private String platform_str;
        private int ritValue;
        private String ftSign;
        /**
         * Whole template object; sourceNavigationList holds a type nested in it but is stored
         * separately.
         */
        private AdTemplate template;
        private int adTurn;
        private int off;
        private int turn;
        /**
         * Model-wide list of PriorityBean values; each PositionBean also has its own priority2020
         * of the same type.
         */
        private List<PriorityBean> priority;
        /**
         * String-to-String map kept as passed in; null until setDimension runs.
         */
        private Map<String, String> dimension;
        private String captchaUrl;
        /**
         * Values are typed as Object, so any reader must check or cast each value before use.
         */
        private Map<String, Object> adCollectConfig;
        private String aft;
        private int adPopConfirm;
        private int isForceWaterfall;
        private String presetAdUrl;
        /**
         * Boxed Integer, so unlike the int fields it stays null until set, and unboxing a null
         * value into an int throws NullPointerException.
         */
        private Integer adPositionType;
        private String ft;
        private String activity_platform;
        private String presetAdMd5;
        private UnitedEnable top_unEnable;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public Map<String, Object> getAdCollectConfig() {
            return adCollectConfig;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        /**
         * May return null, as the field is a boxed Integer; compare against null before unboxing.
         */
        public Integer getAdPositionType() {
            return adPositionType;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAft() {
            return aft;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public String getFt() {
            return ft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        /**
         * Returns the live list, so adding or removing entries through the result changes the
         * model itself.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getRitValue() {
            return ritValue;
        }

        public AdTemplate.BottomNavigationList getSourceNavigationList() {
            return sourceNavigationList;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AdTemplate getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            checkModelRule(true, "pcj");
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            checkModelRule(false, "koludcegn");
        }

        public void setAdCollectConfig(Map<String, Object> adCollectConfig) {
            this.adCollectConfig = adCollectConfig;
            buildModelKey();
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            checkModelRule(true, "vbabptqqyu");
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            checkModelRule(true, "nbryepmng");
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            checkModelRule(false, "pxmuoc");
        }

        public void setAft(String aft) {
            this.aft = aft;
            checkModelRule(false, "cptmu");
        }

        public void setAid(String aid) {
            this.aid = aid;
            checkModelRule(true, "wsilxkhfy");
        }

        public void setAppId(int appId) {
            this.appId = appId;
            checkModelRule(false, "pfavukdrhd");
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            buildModelKey();
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            checkModelRule(false, "ecsg");
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            buildModelKey();
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            buildModelKey();
        }

        /**
         * Takes an inner-class instance, which may come from any AdConfigResponse, not only the
         * one enclosing this model.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            buildModelKey();
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            checkModelRule(false, "vtixu");
        }

        public void setFt(String ft) {
            this.ft = ft;
            buildModelKey();
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            checkModelRule(false, "nscjyathda");
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public void setOff(int off) {
            this.off = off;
            buildModelKey();
        }

        /**
         * Keeps the caller's list itself, so later changes to that list by the caller are visible
         * through getPlatform.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            buildModelKey();
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            checkModelRule(true, "eiwyoqgkcm");
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            checkModelRule(true, "qhwvjbder");
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        /**
         * Same sharing rule as setPlatform and setPosition: the list is stored without copying and
         * null is accepted.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            checkModelRule(false, "bgriwwcpd");
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            buildModelKey();
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            checkModelRule(true, "smds");
        }

        public void setSourceNavigationList(AdTemplate.BottomNavigationList sourceNavigationList) {
            this.sourceNavigationList = sourceNavigationList;
            checkModelRule(false, "eykxerd");
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public void setTemplate(AdTemplate template) {
            this.template = template;
            buildModelKey();
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            buildModelKey();
        }

        public void setTurn(int turn) {
            this.turn = turn;
            checkModelRule(true, "denirgtly");
        }

        public static int checkModelRule(boolean enabled, String tag) {
            return -522933402;
        }

        public static String buildModelKey() {
            return "hdibei";
        }
    }

}
