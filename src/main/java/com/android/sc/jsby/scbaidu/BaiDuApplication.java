/*
 * Initialises the Baidu game SDK at process start and logs start, failure and end through the
 * SCbaiduPay singleton. The exception is caught, so onCreate always reaches the end log.
 */
package com.android.sc.jsby.scbaidu;

import android.app.Application;

import com.baidu.gamesdk.BDGameSDK;
import com.minevik.games.pay.sc.baidu.SCbaiduPay;

public class BaiDuApplication extends Application {
	@Override
	public void onCreate() {
		SCbaiduPay.getInstance().Log("BaiDuApplication onCreate() ---start");
		super.onCreate();
		try {
			BDGameSDK.initApplication(BaiDuApplication.this);

		} catch (Exception e) {
			e.printStackTrace();
			SCbaiduPay.getInstance().Log("BaiDuApplication onCreate() ---exception");
		}
		SCbaiduPay.getInstance().Log("BaiDuApplication onCreate() ---end");
	}
}
