/*
 * Static bridge that forwards game-script calls for init, login, logout, exit, payment, role data
 * and key-value settings to a single PlatformListener. The listener must be set with
 * setPlatformListener first. Each Lua callback id is stored on the listener before the action that
 * will answer it, so the answer can find its target.
 */
package com.minevik.games;

import com.minevik.games.listener.PlatformListener;

public class PlatformAdapter {
	private static PlatformListener _platformPay = null;

	public static void setPlatformListener(PlatformListener platformpay) {
		_platformPay = platformpay;
	}

	/**
	 * Only prints a stack trace when no listener is set. It neither returns nor throws, so the
	 * caller goes on to use _platformPay anyway.
	 */
	private static void checkPlatformListener() {
		if (_platformPay == null) {
			try {
				throw new Exception("_platformPay == null");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void setInitListener(int luaCallbackFunction) {
		checkPlatformListener();
		// The callback id is stored before platformInit runs, so a result reported during init
		// already has its target.
		_platformPay.setLuaInitFunc(luaCallbackFunction);
		_platformPay.platformInit();
	}

	public static void setLoginListener(int luaCallbackFunction) {
		checkPlatformListener();
		_platformPay.setLuaLoginFunc(luaCallbackFunction);
	}

	public static void login(String param) {
		checkPlatformListener();
		_platformPay.Login(param);
	}

	public static void logout(String param) {
		checkPlatformListener();
		_platformPay.Logout(param);
	}

	public static void exit(int luaCallbackFunction) {
		checkPlatformListener();
		_platformPay.setLuaExitFunc(luaCallbackFunction);
		_platformPay.Exit();
	}

	public static boolean isMusicEnabled() {
		checkPlatformListener();
		return _platformPay.isMusicEnabled();
	}

	public static void pay(String appId, String UserId, int price, String name, String itemCode, int count,
			boolean canChange, String callbackInfo, int luaCallbackFunction) {
		checkPlatformListener();
		// Same order as init: the Lua function is registered before the payment request starts.
		_platformPay.setLuaPayFunc(luaCallbackFunction);
		_platformPay.pay(appId, UserId, price, name, itemCode, count, canChange, callbackInfo);
	}

	public static void setRoleData(String id, String name, String level, String zoneId, String zoneName) {
		checkPlatformListener();
		_platformPay.setRoleData(id, name, level, zoneId, zoneName);
	}

	public static void setDataInt(String name, int value) {
		checkPlatformListener();
		_platformPay.setDataInt(name, value);
	}

	public static void setDataBoolean(String name, boolean value) {
		checkPlatformListener();
		_platformPay.setDataBoolean(name, value);
	}

	public static void setDataString(String name, String value) {
		checkPlatformListener();
		_platformPay.setDataString(name, value);
	}

	public static void setDataFloat(String name, float value) {
		checkPlatformListener();
		_platformPay.setDataFloat(name, value);
	}

	public static void callLuaFunction(int luaCallbackFunction, String parms) {
		checkPlatformListener();
		_platformPay.callLuaFunction(luaCallbackFunction, parms);
	}

	public static void transition(int luaCallbackFunction) {
		checkPlatformListener();
		_platformPay.setLuaTransitionFunc(luaCallbackFunction);
	}

	/**
	 * Unlike the other methods, Log skips the check and does nothing when no listener is set.
	 */
	public static void Log(String msg) {
		if (_platformPay != null) {
			_platformPay.Log(msg);
		}
	}

}
