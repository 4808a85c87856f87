/*
 * Initialises the Baidu game SDK when the process starts, printing any exception instead of
 * letting it escape.
 */
package com.android.sc.jsby.baidu;

import android.app.Application;

import com.baidu.gamesdk.BDGameSDK;

public class BaiDuApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		try {
			BDGameSDK.initApplication(BaiDuApplication.this);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
