/*
 * Stand-in for Baidu's game SDK, a sign-in and billing service that no registry serves.
 * It logs what it is given; login succeeds with a uid and token it makes, pay answers unpaid,
 * and the exit dialog is confirmed.
 */
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.UUID;

public class BDGameSDK {
	public static final int SUCCESS = 0;
	public static final int FAIL = -1;
	private static final String TAG = "BDGameSDK";
	private static Application application = null;
	private static String uid = null;
	private static String token = null;

	public static void initApplication(Application app) {
		Log.d(TAG, "initApplication " + app.getClass().getName());
		application = app;
	}

	public static void init(Activity activity, ResultListener listener) {
		Log.d(TAG, "init " + activity.getClass().getName());
		if (application == null) {
			listener.onResult(FAIL, "initApplication was not called");
		} else {
			listener.onResult(SUCCESS, "init success");
		}
	}

	public static void login(ResultListener listener) {
		uid = UUID.randomUUID().toString();
		token = UUID.randomUUID().toString();
		Log.d(TAG, "login " + uid);
		listener.onResult(SUCCESS, "login success");
	}

	public static String getLoginUid() {
		return uid;
	}

	public static String getLoginAccessToken() {
		return token;
	}

	public static void logout() {
		Log.d(TAG, "logout " + uid);
		uid = null;
		token = null;
	}

	public static void pay(String orderSerial, String productName, int price, String extInfo, ResultListener listener) {
		Log.d(TAG, "pay " + orderSerial + " " + productName + " " + price + " " + extInfo);
		listener.onResult(FAIL, "unpaid");
	}

	public static void gameExit(Activity activity, ResultListener listener) {
		Log.d(TAG, "gameExit " + activity.getClass().getName());
		listener.onResult(SUCCESS, "exit confirmed");
	}

	public static void setRoleData(String id, String name, String level, String zoneId, String zoneName) {
		Log.d(TAG, "setRoleData " + id + " " + name + " " + level + " " + zoneId + " " + zoneName);
	}
}
