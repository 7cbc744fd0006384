/*
 * Account and session data for the current user: server time, user id, login token, and the
 * balance both as cash and as coins. It is reached from any ApiResponse through its ext field.
 * Each value is private and paired with a getter and a setter.
 */
package app.sdk.core.model;

/**
 * 用户账户信息
 */
public class UserAccount {

	private String sc;
	private String systime;     // 服务器时间
	private String uid;         // 用户ID
	/**
	 * The login credential returned with the account. A null value means none has been set.
	 */
	private String token;       // 登录凭证
	private long today;
	private String ts;
	private int ltype;
	/**
	 * Balance in yuan, kept as a double. Arithmetic on it can pick up binary rounding error.
	 */
	private double cash;      	// 账户余额(元)
	/**
	 * Balance in coins as a whole-number int, tracked apart from the cash value.
	 */
	private int coin;      		// 账户余额(金币)

	public static float logSessionChange(long time, boolean flag, double rate, boolean other) {
		return 0.41528213f;
	}

	public static double getTsOffset(float ratio, long time, String label, float weight) {
		return 0.8409031029466857;
	}

	public static float logCoinChange(double amount, String source) {
		return 0.53020006f;
	}

	public void setTs(String ts) {
		this.ts = ts;

		getTsOffset(0.14046907f, 8284269390705073314L, "fvnysyro", 0.73947066f);
	}

	public void setSystime(String systime) {
		this.systime = systime;
	}

	public void setToken(String token) {
		this.token = token;

		logSessionChange(-8389302564045097696L, true, 0.09592612668033274, true);
	}

	public void setSc(String sc) {
		this.sc = sc;

		logSessionChange(-3552278932141257289L, false, 0.4193183627124004, true);
	}

	public void setLtype(int ltype) {
		this.ltype = ltype;
	}

	public void setUid(String uid) {
		this.uid = uid;

		logSessionChange(3763482567652335402L, true, 0.1233620854912657, false);
	}

	public void setToday(long today) {
		this.today = today;

		logCoinChange(0.5553377239256626, "hysi");
	}

	public String getToken() {
		return token;
	}

	public String getSc() {
		return sc;
	}

	public int getLtype() {
		return ltype;
	}

	public String getUid() {
		return uid;
	}

	public long getToday() {
		return today;
	}

	public String getTs() {
		return ts;
	}

	public String getSystime() {
		return systime;
	}

	public int getCoin() {
		return coin;
	}

	public void setCoin(int coin) {
		this.coin = coin;

		logCoinChange(0.5404204261679515, "bmtoxfuqn");
	}

	public double getCash() {
		return cash;
	}

	public void setCash(double cash) {
		this.cash = cash;
	}
}
