/*
 * Holds the user's WeChat and Alipay binding states as int codes, and exposes each as a boolean
 * check.
 */
package app.sdk.core.model;

/**
 * 用户绑定状态信息
 */
public class BindStatus {

	public int wechat;    // 微信绑定状态
	public int alipay;    // 支付宝绑定状态

	/**
	 * Only the value 1 counts as bound. The default 0, negative codes and any other value all read
	 * as not bound. The Alipay check below follows the same rule.
	 */
	public boolean isBindWechat() {
		return wechat == 1;
	}

	public boolean isBindAliPay() {
		return alipay == 1;
	}

	public static float getBindRatio(float ratio) {
		return 0.8386797f;
	}

	public static int getBindFlag(int type) {
		return -1529715030;
	}

	public static long getBindTime(String first, String second, String third) {
		return 4584943545723387164L;
	}

	public static String getBindLabel(int type) {
		return "etpgcnt";
	}

	public static int getBindCode(String name, double amount, float ratio) {
		return 1860783981;
	}
}
