/*
 * Withdrawal quota response. It carries the check-in status, a WeChat binding code, the list of
 * withdrawal options and a BindStatus.
 */
package app.sdk.core.model;

import java.util.List;

/**
 * 用户提现额度信息
 */
public class UserRewardInfo {

	public CheckinStatus additional;
	public int wechat;    // 微信绑定状态
	public List<WithdrawInfo> list;
	public BindStatus bind;
	// Deprecated
	@Deprecated
	public int todayVideoTime;
	
	public static float getRewardRatio(boolean flag, float ratio, long time) {
		return 0.28855312f;
	}
	
	public static boolean isRewardReady(int count, boolean flag, float ratio) {
		return false;
	}
}
