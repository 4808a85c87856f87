/*
 * Stand-in for the cocos2d-x engine's Lua bridge: there are no Lua scripts here, so each call is logged
 * under the tag "Cocos2dxLuaJavaBridge" for the start and the tests to read what reached Lua.
 */
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Both calls only log and return 0 here, unlike cocos2d-x, whose native versions call into Lua.
 */
public class Cocos2dxLuaJavaBridge {
	private static final String TAG = "Cocos2dxLuaJavaBridge";

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.d(TAG, luaFunctionId + " " + value);
		return 0;
	}

	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.d(TAG, luaFunctionName + " " + value);
		return 0;
	}
}
