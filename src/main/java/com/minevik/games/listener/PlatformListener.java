/*
 * Calls a platform back end answers for the game. Lua callback handles are registered first, then
 * init, login, logout, exit and pay report their outcomes back through those handles, and the rest
 * reports role data and stores small settings.
 */
package com.minevik.games.listener;

public interface PlatformListener {
	void setLuaInitFunc(int luaCallbackFunction);

	void setLuaLoginFunc(int luaCallbackFunction);

	void setLuaExitFunc(int luaCallbackFunction);

	void setLuaPayFunc(int luaCallbackFunction);

	void setLuaTransitionFunc(int luaCallbackFunction);

	void platformInit();

	void Login(String param);

	void Logout(String param);

	void Exit();

	boolean isMusicEnabled();

	void pay(String appId, String UserId, int price, String name, String itemCode, int count, boolean canChange,
			String callbackInfo);

	void setRoleData(String id, String name, String level, String zoneId, String zoneName);

	void setDataInt(String name, int value);

	void setDataBoolean(String name, boolean value);

	void setDataString(String name, String value);

	void setDataFloat(String name, float value);

	void callLuaFunction(int luaCallbackFunction, String parms);

	void Log(String msg);
}
