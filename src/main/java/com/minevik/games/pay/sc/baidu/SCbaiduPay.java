/*
 * Baidu game SDK back end behind PlatformAdapter. Init keeps the activity and registers this
 * singleton, and the Lua side registers callback handles through the set...Func methods. Each SDK
 * answer is then formatted and posted to the matching handle. Init must run before any other call,
 * since every SDK call, preference access and Lua post uses the stored activity.
 */
package com.minevik.games.pay.sc.baidu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.ResultListener;
import com.minevik.games.ClientOrder;
import com.minevik.games.PlatformAdapter;
import com.minevik.games.listener.PlatformListener;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class SCbaiduPay implements PlatformListener {
	private static final String TAG = "SCbaiduPay";
	private static final String CHANNEL_ID = "baidu";
	private static SCbaiduPay instance = null;

	private Cocos2dxActivity mActivity = null;
	/**
	 * Lua function handles, each 0 until the Lua side sets it.
	 */
	private int luaInitFunc;
	private int luaLoginFunc;
	private int luaExitFunc;
	private int luaPayFunc;
	private int luaTransitionFunc;

	public static SCbaiduPay getInstance() {
		if (instance == null) {
			instance = new SCbaiduPay();
		}
		return instance;
	}

	public void Init(Activity activity) {
		// The cast throws ClassCastException for an activity that isn't a Cocos2dxActivity.
		mActivity = (Cocos2dxActivity) activity;
		PlatformAdapter.setPlatformListener(this);
	}

	@Override
	public void setLuaInitFunc(int luaCallbackFunction) {
		luaInitFunc = luaCallbackFunction;
	}

	@Override
	public void setLuaLoginFunc(int luaCallbackFunction) {
		luaLoginFunc = luaCallbackFunction;
	}

	@Override
	public void setLuaExitFunc(int luaCallbackFunction) {
		luaExitFunc = luaCallbackFunction;
	}

	@Override
	public void setLuaPayFunc(int luaCallbackFunction) {
		luaPayFunc = luaCallbackFunction;
	}

	@Override
	public void setLuaTransitionFunc(int luaCallbackFunction) {
		luaTransitionFunc = luaCallbackFunction;
	}

	@Override
	public void platformInit() {
		BDGameSDK.init(mActivity, new ResultListener() {
			@Override
			public void onResult(int code, String msg) {
				// Sent as code|msg, for example 0|init success.
				callLuaFunction(luaInitFunc, code + "|" + msg);
			}
		});
	}

	@Override
	public void Login(String param) {
		BDGameSDK.login(new ResultListener() {
			@Override
			public void onResult(int code, String msg) {
				String result = code + "|" + msg;
				if (code == BDGameSDK.SUCCESS) {
					// Only a successful login carries the account, as 0|login success|uid|token,
					// while failures send just code|msg.
					result += "|" + BDGameSDK.getLoginUid() + "|" + BDGameSDK.getLoginAccessToken();
				}
				callLuaFunction(luaLoginFunc, result);
			}
		});
	}

	@Override
	public void Logout(String param) {
		BDGameSDK.logout();
		// Reported at once on the transition handle, not the login one, with the fixed text
		// logout.
		callLuaFunction(luaTransitionFunc, "logout");
	}

	@Override
	public void Exit() {
		BDGameSDK.gameExit(mActivity, new ResultListener() {
			@Override
			public void onResult(int code, String msg) {
				// On any other code nothing is sent and the activity stays open.
				if (code == BDGameSDK.SUCCESS) {
					callLuaFunction(luaExitFunc, msg);
					mActivity.finish();
				}
			}
		});
	}

	@Override
	public boolean isMusicEnabled() {
		// Reads the key that setDataBoolean("music", ...) writes, and gives true until one is
		// stored.
		return getData().getBoolean("music", true);
	}

	@Override
	public void pay(String appId, String UserId, int price, String name, String itemCode, int count,
			boolean canChange, String callbackInfo) {
		final ClientOrder order = new ClientOrder();
		// A random UUID without dashes, 32 hex characters, becomes the SDK's order serial, so the
		// JSON sent to Lua and the SDK share one id.
		order.setAgentBillId(UUID.randomUUID().toString().replace("-", ""));
		order.setAppId(appId);
		order.setUid(UserId);
		order.setFee(String.valueOf(price));
		order.setCallbackInfo(callbackInfo);
		order.setChannelId(CHANNEL_ID);
		BDGameSDK.pay(order.getAgentBillId(), name, price, callbackInfo, new ResultListener() {
			@Override
			public void onResult(int code, String msg) {
				// The order is completed here and sent to Lua whatever the code, so Lua tells
				// success from failure by its code field.
				order.setCode(code);
				order.setMsg(msg);
				callLuaFunction(luaPayFunc, order.toJson());
			}
		});
	}

	@Override
	public void setRoleData(String id, String name, String level, String zoneId, String zoneName) {
		BDGameSDK.setRoleData(id, name, level, zoneId, zoneName);
	}

	private SharedPreferences getData() {
		return mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE);
	}

	@Override
	public void setDataInt(String name, int value) {
		// apply updates the in-memory values at once and writes to disk in the background, so a
		// read straight after sees the new value.
		getData().edit().putInt(name, value).apply();
	}

	@Override
	public void setDataBoolean(String name, boolean value) {
		getData().edit().putBoolean(name, value).apply();
	}

	@Override
	public void setDataString(String name, String value) {
		getData().edit().putString(name, value).apply();
	}

	@Override
	public void setDataFloat(String name, float value) {
		getData().edit().putFloat(name, value).apply();
	}

	@Override
	public void callLuaFunction(final int luaCallbackFunction, final String parms) {
		// Every answer to Lua goes through here, so each reaches the bridge on the GL thread,
		// whatever thread it started on.
		mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, parms);
			}
		});
	}

	@Override
	public void Log(String msg) {
		Log.d(TAG, msg);
	}
}
