/*
 * Static payment catalogue indexed by item id minus one: MC.EnterSMS reads the price from
 * SMS_MONEY and the dialog text from SMS_PAYINFO, while MainActivity passes the app id, key, pay
 * codes and game name to MainSMS.
 */
package com.pt.xjxy.mm;

public class NoteInfo
{
	public static String GameName = "XJXY";

	public static String[] SMS_MONEY_S = {"400", "200", "400", "600"};
	public static int[] SMS_MONEY = {400, 200, 400, 600};

	public static String[] SMS_CHARGEID = {"001", "002", "003", "004", "005"};

	public static final String MMappId = "YOUR_MM_APP_ID";

	public static final String MMappKey = "YOUR_MM_APP_KEY";
	public static final String[] MMPayCode = {
			"YOUR_PAY_CODE_01",
			"YOUR_PAY_CODE_01",
			"YOUR_PAY_CODE_02",
			"YOUR_PAY_CODE_03" };

	/**
	 * Each row holds dialog title, item name and description; the row order must match item ids 1
	 * to 4 as handled in Main.SMS_result.
	 */
	public static final String[][] SMS_PAYINFO = new String[][] {
			{ "激活正版", "仙剑 续缘", "仙剑续缘游戏注册费用4元" },
			{ "确认购买20万金币？", "购买20万金币", "购买后可获得20万金币,费用2元" },
			{ "确认购买60万金币？", "购买60万金币", "购买后可获得60万金币,费用4元" },
			{ "确认购买100万金币？", "购买100万金币", "购买后可获得100万金币，仅需6元" }
	};

}
