/*
 * On receiving any broadcast, whatever its action, creates a WeChat open SDK API object and
 * registers the app id with it.
 */
package com.torrelio.lcloud.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// 将该app注册到微信
		IWXAPI WXapi = WXAPIFactory.createWXAPI(context, null);
		WXapi.registerApp("YOUR_WECHAT_APP_ID");

	}
}
