/*
 * Receives the purchase SDK's callbacks, prints each finished call as a readable result line on
 * standard output and closes MainSMS's shared progress dialog. Init results go as INIT_FINISH
 * messages through IAPHandler, so the toast and dismissal run on the handler's thread, while
 * billing results go straight back to MainSMS.CallBack, which records success or failure. The four
 * download and apply hooks do nothing.
 */
package com.mm.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener{

	private final String TAG = "IAPListener";

	private Activity context = null;
	private IAPHandler iapHandler;
	private MainSMS SMScon=null;

	/**
	 * The context must be an Activity, or the cast throws ClassCastException.
	 */
	public IAPListener(Context context,MainSMS SMSCon,IAPHandler iapHandler) {
		this.context = (Activity) context;
		this.SMScon=SMSCon;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}
	 
	@Override
	public void onBeforeApply() {
		
	}

	 
	@Override
	public void onBeforeDownload() {
	}


	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		
		Message msg = iapHandler.obtainMessage(IAPHandler.BILL_FINISH);
		
		// Status 102 or 104 counts as success, and any other code is reported with
		// Purchase.getReason; a success with a non-null map appends each non-blank field, so an
		// OrderId of "A1" adds ",OrderID ： A1".
		boolean succeed = (code == 102 || code == 104);
		if (!succeed) {
			result = "订购结果：" + Purchase.getReason(code);
		}
		
		// 商品订购业务已经成功开通，详细信息见 HashMap
		if (succeed && null != arg1) {	
			
			String MGLeftDay = (String) arg1.get("LeftDay");
			if (MGLeftDay != null && MGLeftDay.trim().length() != 0) {
				result +=  ",剩余时间 ： "+MGLeftDay;
			}
			
			String OrderID = (String) arg1.get("OrderId");
			if (OrderID != null && OrderID.trim().length() != 0) {
				result += ",OrderID ： "+OrderID;
			}
			
			String Paycode = (String) arg1.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0) {
				result += ",Paycode:" + Paycode;
			}

			String TradeID = (String) arg1.get("TradeID");
			if (TradeID != null && TradeID.trim().length() != 0) {
				result += ",tradeID:" + TradeID;
			}
			
			
			String OrderType = (String) arg1.get("OrderType");
			if (OrderType != null && OrderType.trim().length() != 0) {
				result += ",ORDERTYPE:" + OrderType;
			}

			
			
		}
		
		SMScon.dismissProgressDialog();//关闭进度条
		System.out.println(result);
		// CallBack runs directly on whichever thread delivers this callback, unlike the init
		// result.
		SMScon.CallBack(succeed);
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		
		msg.obj = ""+Purchase.getReason(code);
		msg.sendToTarget();
	}


	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		Message msg = iapHandler.obtainMessage(IAPHandler.QUERY_FINISH);
		
		String result="查询成功,该商品已购买";
		// Only 101 means the product is already bought; arg1 is read only in that case, so a null
		// map with 101 throws NullPointerException.
		if (code != 101){
			result = "查询结果：" + Purchase.getReason(code);
		}else{
			
			String MGLeftDay = (String) arg1.get("LeftDay");
			if (MGLeftDay != null && MGLeftDay.trim().length() != 0) {
				result +=  ",剩余时间 ： "+MGLeftDay;
			}
			
			String OrderID = (String) arg1.get("OrderId");
			if (OrderID != null && OrderID.trim().length() != 0) {
				result += ",OrderID ： "+OrderID;
			}
			
			String Paycode = (String) arg1.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0) {
				result += ",Paycode:" + Paycode;
			}

		}
		System.out.println(result);
		
		SMScon.dismissProgressDialog();//关闭进度条
	}


	@Override
	public void onUnsubscribeFinish(int code) {
	
		String result="退订结果："+Purchase.getReason(code); 
		
		System.out.println(result);
		
		SMScon.dismissProgressDialog();//关闭进度条
	}

	 
}
