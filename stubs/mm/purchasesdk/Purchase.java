/*
 * Stand-in for the billing SDK (not served by any registry), with only the members that
 * com.mm.billing calls. No payment can be made here: init reports back at once and every order
 * answers unpaid, unless a test itself calls answerPaid(true).
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	static final int INIT_OK = 100;
	static final int PAID = 102;
	static final int UNPAID = 401;

	private static Purchase instance;
	private static boolean paid;

	private String appId, appKey;

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	/** For tests only: makes every following order answer paid (true) or unpaid (false). */
	public static void answerPaid(boolean value) {
		paid = value;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, int count, OnPurchaseListener listener) {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", payCode);
		listener.onBillingFinish(paid ? PAID : UNPAID, info);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "billing stand-in ready";
		case PAID:
			return "paid";
		case UNPAID:
			return "not paid: this billing stand-in takes no payment";
		default:
			return "unknown code " + code;
		}
	}
}
