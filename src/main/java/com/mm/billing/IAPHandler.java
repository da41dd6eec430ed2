/*
 * Handler that receives purchase-SDK results posted by IAPListener and acts on them on its
 * Looper's thread; only INIT_FINISH does anything, showing the reason text as a long toast and
 * closing MainSMS's progress dialog.
 */
package com.mm.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler{
	
	
	private Activity context = null;
	private MainSMS SMSCon=null;
	
	public final static int INIT_FINISH		= 10000;
	public final static int BILL_FINISH		= 10001;
	public final static int QUERY_FINISH	= 10002;
	public final static int UNSUB_FINISH 	= 10003;

	
	public IAPHandler(Activity context,MainSMS SMSCon){
		this.context = context;
		this.SMSCon=SMSCon;
	}
	
	private void initShow(String message){
		// Prefixing "" shows "null" rather than failing when obj is null.
		Toast.makeText(context, ""+ message, Toast.LENGTH_LONG).show();
	}


	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what)
		{
		case INIT_FINISH:	//初始化结束
			initShow((String) msg.obj);
			SMSCon.dismissProgressDialog();//关闭进度条
			break;
		case BILL_FINISH:
			//购买界面结束
			break;
		case QUERY_FINISH:
			//查询界面结束
			break; 
		case UNSUB_FINISH:
			//退订界面结束
			break;
		}	
	}
}
