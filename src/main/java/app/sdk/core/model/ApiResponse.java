/*
 * Generic envelope for a server reply: an int status, a message, a payload typed by T, and account
 * data in ext. The same outer shape serves every response, whatever model type it carries.
 */
package app.sdk.core.model;

/**
 * 网络响应基类
 */
public class ApiResponse<T> {

	public int status;      // 状态码
	public String msg;      // 描述信息
	public T model;         // 网络数据体
	/**
	 * Typed as UserAccount, so every response of any T can also carry account data.
	 */
	public UserAccount ext;

	public static long getResponseTime(String name) {
		return -3502604517443691639L;
	}

	public static void logResponse(float ratio, long time, int count, float weight) {

	}

	public static boolean isSuccessful(double rate, String msg) {
		return false;
	}

	public static void logRetryAttempt(int count, boolean flag, long time, long delay) {

	}

	public static long getRetryDelay(long delay) {
		return 142854073395721036L;
	}
}
