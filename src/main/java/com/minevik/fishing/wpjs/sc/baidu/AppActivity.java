/*
 * Game activity that, once created, hooks the Baidu platform bridge and the image picker to itself
 * and passes each picked image's file name to the Lua global onImagePicked on the GL thread.
 */
package com.minevik.fishing.wpjs.sc.baidu;

import android.os.Bundle;

import com.minevik.ccimagepicker.ImagePicker;
import com.minevik.ccimagepicker.ImagePickerCallBack;
import com.minevik.games.pay.sc.baidu.SCbaiduPay;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Cocos2dxActivity implements ImagePickerCallBack {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SCbaiduPay.getInstance().Init(this);
		ImagePicker.getInstance().Init(this, this);
	}

	@Override
	public void onImagePicked(final ImagePickerResult result, final String fileName, int width, int height) {
		runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// Any result other than picked reaches Lua as an empty string, and width and
				// height are not passed on.
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onImagePicked",
						result == ImagePickerResult.picked ? fileName : "");
			}
		});
	}
}
