/*
 * Check-in settings for the sign-in and newcomer popups. Most values are private and reached
 * through getters and setters; others are public fields read directly. Some getters do more than
 * return a field. getCountdown falls back through two countdown fields to a default, and the video
 * predicates turn int type codes into booleans. The nested QfqNoticeModel holds one name/value
 * entry of the notice list.
 */
package app.sdk.core.model;

import java.util.List;

/**
 * 签到配置模块
 */
public class CheckinConfig {

    private boolean isAutoEjectWindow;                // 是否自动弹窗
    private boolean isAutoGetVideo;                   // 是否自动获取视频
    private boolean isDisplayRPBtn;                   // 是否显示红包按钮

	private int checkinCloseAble;                     // 签到窗口是否可关闭
    private int checkinKeepDays;                      // 连续签到天数
	private int checkinCountdown;				      // 签到倒计时
	private int checkinTimes;					      // 签到次数
	private int checkinRemain;                        // 剩余签到次数
	private int checkinFromGeneral;
	private int firstCountdown;						  // 首次红包倒计时
	private int firstReward;						      // 首次奖励
	private int firstStatus;						      // 首次状态
	private String firstTitle;						  // 首次标题
	/**
	 * Values of zero or less count as unset, so getCountdown then falls back to npCountdown.
	 */
	private int countdown;							      // 倒计时，未设置时取新人倒计时，默认8

	private int npCountdown;						      // 新人倒计时
	/**
	 * Only read through isNoVideo4NewCommer and isShowFullScreenVideo. Codes other than 2, 3 and
	 * -1 make both return false.
	 */
	private int npVideoType;						      // 新人视频类型，2：全屏视频，3或-1：不看视频

	private boolean checkinIsOpen;                    // 签到是否开启
	private boolean isautocheckin;                    // 是否自动签到
	private boolean ischeckin;                        // 是否已签到
	/**
	 * Stays null until setNoticeList is called. The getter hands back this same list reference, so
	 * changes made by a caller are seen here.
	 */
	private List<QfqNoticeModel> noticeList;          // 公告列表

	private List<Integer> checkinCoinList;            // 签到奖励金币列表

	public int npWithdraw;
	public boolean isNpCloseBtn;                      // 新人窗口是否显示关闭按钮
	/**
	 * Only -1 and 2 have a predicate. Any other value, including the default 0, makes both
	 * noVideo4Checkin and showFullScreen4Checkin return false.
	 */
	public int checkVideoType;                        // 签到视频类型，2：全屏视频，-1：不看视频
	public int dwVideoType;
	public List<Integer> checkinList;                 // 连签奖励数据
	public boolean isDoubleCheckin;                   // 是否可以翻倍

    /**
     * A public field with no accessor, so callers read and write it directly.
     */
    public boolean activate;                          // 是否已激活过

    public boolean checkinCloseAD;
    public boolean unShowAfterNp;

	public boolean isAutoEjectWindow() {
		return isAutoEjectWindow;
	}

	public void setAutoEjectWindow(boolean autoEjectWindow) {
		isAutoEjectWindow = autoEjectWindow;
	}

	public boolean isAutoGetVideo() {
		return isAutoGetVideo;
	}

	public void setAutoGetVideo(boolean autoGetVideo) {
		isAutoGetVideo = autoGetVideo;
		formatCountdown(0.9633271411930501);
	}

	public int getCheckinCloseAble() {
		return checkinCloseAble;
	}

	public void setCheckinCloseAble(int checkinCloseAble) {
		this.checkinCloseAble = checkinCloseAble;
		formatCountdown(0.9630636415026244);
	}

	public int getCheckinKeepDays() {
		return checkinKeepDays;
	}

	public void setCheckinKeepDays(int checkinKeepDays) {
		this.checkinKeepDays = checkinKeepDays;
	}

	public int getCheckinCountdown() {
		return checkinCountdown;
	}

	public void setCheckinCountdown(int checkinCountdown) {
		this.checkinCountdown = checkinCountdown;
		getRefreshInterval();
	}

	public int getCheckinTimes() {
		return checkinTimes;
	}

	public void setCheckinTimes(int checkinTimes) {
		this.checkinTimes = checkinTimes;
		formatCountdown(0.4233243944011702);
	}

	public int getCheckinRemain() {
		return checkinRemain;
	}

	public void setCheckinRemain(int checkinRemain) {
		this.checkinRemain = checkinRemain;
		formatCountdown(0.501418503367813);
	}

	public int getCheckinFromGeneral() {
		return checkinFromGeneral;
	}

	public void setCheckinFromGeneral(int checkinFromGeneral) {
		this.checkinFromGeneral = checkinFromGeneral;
		getRefreshInterval();
	}

	public int getFirstCountdown() {
		return firstCountdown;
	}

	public void setFirstCountdown(int firstCountdown) {
		this.firstCountdown = firstCountdown;
		getRefreshInterval();
	}

	public int getFirstReward() {
		return firstReward;
	}

	public void setFirstReward(int firstReward) {
		this.firstReward = firstReward;
	}

	public int getFirstStatus() {
		return firstStatus;
	}

	public void setFirstStatus(int firstStatus) {
		this.firstStatus = firstStatus;
		getRefreshInterval();
	}

	public String getFirstTitle() {
		return firstTitle;
	}

	public void setFirstTitle(String firstTitle) {
		this.firstTitle = firstTitle;
	}

	/**
	 * Returns the first positive value among countdown and npCountdown, and otherwise 8. For
	 * example, countdown 0 and npCountdown 5 give 5; countdown 12 gives 12 whatever npCountdown
	 * is; countdown -3 and npCountdown 0 give 8.
	 */
	public int getCountdown() {
		int adTime = 0;
		// The test is strictly greater than zero, so both 0 and negative values fall through to
		// the newcomer countdown.
		if (countdown > 0) {
			adTime = countdown;
		} else {
			formatCountdown(0.6093411633459591);
			if (npCountdown > 0) {
				adTime = npCountdown;
			} else {
				// The fixed default used when neither countdown is positive.
				adTime = 8;
			}
		}
		return adTime;
	}

	public boolean isCheckinIsOpen() {
		return checkinIsOpen;
	}

	public void setCheckinIsOpen(boolean checkinIsOpen) {
		this.checkinIsOpen = checkinIsOpen;
		formatCheckinStatus(0.782983279815232, 0.18576264f, "uduvkmjh", 0.8167277f);
	}

	public boolean isIsautocheckin() {
		return isautocheckin;
	}

	public void setIsautocheckin(boolean isautocheckin) {
		this.isautocheckin = isautocheckin;

		logCheckin(-1954311601, "fatnwdjlej", -1661826592292664653L);
	}

	public boolean isIscheckin() {
		return ischeckin;
	}

	public void setIscheckin(boolean ischeckin) {
		this.ischeckin = ischeckin;
		formatCheckinStatus(0.7179752155247698, 0.1681701f, "hkns", 0.7440372f);
	}

	public List<QfqNoticeModel> getNoticeList() {
		return noticeList;
	}

	public void setNoticeList(List<QfqNoticeModel> noticeList) {
		this.noticeList = noticeList;
	}

	/**
	 * Returns the stored reference, which is null if it was never set.
	 */
	public List<Integer> getCheckinCoinList() {
		return checkinCoinList;
	}

	public void setCheckinCoinList(List<Integer> checkinCoinList) {
		this.checkinCoinList = checkinCoinList;
		formatCountdown(0.9456797158986595);
	}

	public boolean isDisplayRPBtn() {
		return isDisplayRPBtn;
	}

	public void setDisplayRPBtn(boolean displayRPBtn) {
		isDisplayRPBtn = displayRPBtn;
	}

	/**
	 * True only for -1. The setting then means the check-in flow shows no video.
	 */
	public boolean noVideo4Checkin() {
		return checkVideoType == -1;
	}

	public boolean showFullScreen4Checkin() {
		return checkVideoType == 2;
	}

	/**
	 * Two codes, 3 and -1, both mean no video for the newcomer flow. The full-screen check below
	 * accepts only 2.
	 */
	public boolean isNoVideo4NewCommer() {
		return npVideoType == 3 || npVideoType == -1;
	}

	public boolean isShowFullScreenVideo() {
		return npVideoType == 2;
	}

	/**
	 * One notice entry as a name and value pair. The setters store the strings as given, null
	 * included.
	 */
	public static class QfqNoticeModel {

		private String name;
        private String value;

        public static double getNoticeDelay(int count) {
            return 0.8561106515478355;
        }

        public static void logNotice(String text) {

        }

        public static float getNoticeWeight(boolean flag, String label) {
            return 0.14030975f;
        }

        public static boolean isValueValid(float ratio, double rate) {
            return true;
        }

        public static boolean isNoticeValid(int id, float ratio, long time, double rate) {
            return false;
        }

        public void setName(String name) {
            this.name = name;

            isNoticeValid(1939445199, 0.40364772f, 4111902686386026537L, 0.2068000334058906);
        }

        public void setValue(String value) {
            this.value = value;

            isValueValid(0.6454506f, 0.11848827753652014);
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

	public static void logCheckin(int id, String source, long time) {

	}

	public static String formatCountdown(double seconds) {
		return "kxqmjsrfro";
	}

	public static String formatCheckinStatus(double ratio, float weight, String label, float other) {
		return "ujcugvkl";
	}

	public static double getRefreshInterval() {
		return 0.2572403065731478;
	}
}
