/*
 * Wraps the purchase SDK for one app: the constructor resets the status flags, and ReceiveConfig
 * stores the app id, key and pay codes, builds the handler and listener pair and starts SDK init
 * behind a progress dialog. ShowEnter then orders the pay code chosen by SMSID, and IAPListener
 * reports back through CallBack, which sets IsSucceed and can write a record file. The listener,
 * purchase object, pay codes, record name, status and dialog are static, so each new instance
 * replaces them for all users.
 */
package com.mm.billing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.FileOutputStream;

import mm.purchasesdk.Purchase;

public class MainSMS {

	public Context Context1;
	String userName = "青禾工作室";

	/*
	 * 计费信息
	 */
	public String AppId;
	public String AppKey;
	public static boolean InSMS = false;// 是否在计费中
	public static IAPListener mListener;// 消息处理
	public static Purchase purchase;// 计费处理对象
	public static String[] mPayCode;// 计费
	public static final int PRODUCT_NUM = 1;
	public static int SMSID = 0;
	public static int IsSucceed = 0;	//计费状态 0 = 未知 1 = 成功 2 = 失败
	private String s_money;// 商品价格
	private String s_Title;// 商品名称
	private String s_Description;// 商品描述
	private String s_Marked;// 商品标记符
	boolean IsLogin;// 是否登录成功
	boolean IsCalled;// 是否已回调

	/*
	 * 金币存储操作
	 */
	public boolean IsRecord;// 是否需要存储商品信息
	public static String RecordName = "PTSMSRecord";// 存储文件名字
	static String TAG = "MM";
	public static ProgressDialog mProgressDialog; // 进度显示条

	public MainSMS(Context context, String appid, String appkey,
			String[] PAYCODE, String TAG2) {
		Context1 = context;
		SMSID = 0;
		IsSucceed = 0;
		InSMS = false;
		IsRecord = false;
		IsLogin = false;
		ReceiveConfig(appid, appkey, PAYCODE, TAG2);
	}

	/*
	 * 调用支付（把显示放到里面）
	 * 
	 * @param isRecored 是否需要存储
	 * 
	 * @param money 支付的金额
	 */
	public void ShowEnter(boolean isRecord, int money, String title,
			String description, String marked) {
		IsRecord = isRecord;
		// Clearing IsCalled lets CallBack accept the result of this new order.
		IsCalled = false;
		InitSMSNote();
	}

	/*
	 * 关闭进度条
	 */

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}

	}

	private void showProgressDialog() {
		// Reuses the dialog that ReceiveConfig created and builds a new one only if none exists.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(Context1);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	/*
	 * 支付Note初始化
	 */
	public void InitSMSNote() {
		// SMSID is taken as 1-based: pay code SMSID − 1 is ordered, so SMSID must be set to at
		// least 1 first.
		purchase.order(Context1, mPayCode[SMSID - 1], 1, mListener);
	}

	public void CallBack(boolean Suc) {
		Log.v("CALLBACK", "ASDF");
		// Only the first result after ShowEnter counts. With IsRecord, a success writes to
		// RecordName + SMSID; for example, TAG2 "X" and SMSID 2 give the file name
		// "PTSMSRecordXMM2".
		if (!IsCalled) {
			if (Suc) {
				Log.v("CALLBACK", "TRUE");
				IsSucceed = 1;// 成功支付
				if (IsRecord) {
					// 支付成功
					writeInt(IsSucceed, RecordName + SMSID);
				}

			} else {
				Log.v("CALLBACK", "FALSE");
				IsSucceed = 2;// 失败
			}
			IsCalled = true;
		}
	}

	public void writeInt(int packageName, String password) {
		try {
			FileOutputStream out;
			out = Context1.openFileOutput(password, Context1.MODE_PRIVATE);
			// write(int) stores only the low byte of packageName, so the file holds a single byte,
			// 1 on success.
			out.write(packageName);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ReceiveConfig( // 接收从java层参数
			String appid, String appkey, String[] PAYCODE, String TAG2) {
		// Missing configuration only shows a toast; setup still continues.
		if ((appid == null) || (TAG2 == null)) {
			Toast.makeText(Context1, "请加入配置信息！！", Toast.LENGTH_LONG).show();
		}
		mPayCode = new String[PAYCODE.length]; // 获取Paycode
		RecordName = "PTSMSRecord" + TAG2 + TAG; // 获取keyname
		AppId = appid; // 获取appid
		AppKey = appkey; // 获取Appkey
		mPayCode = PAYCODE; // 获取PAYCODE
		mProgressDialog = new ProgressDialog(Context1); // 获取进度条
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");
		IAPHandler iapHandler = new IAPHandler((Activity) Context1, this);
		mListener = new IAPListener(Context1, this, iapHandler);
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo(AppId, AppKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			purchase.init(Context1, mListener);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed init returns before the progress dialog is shown, while a setAppInfo
			// failure is only logged.
			return;
		}
		showProgressDialog();
	}

}
