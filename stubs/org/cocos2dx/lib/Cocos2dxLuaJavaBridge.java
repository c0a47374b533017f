// Stand-in for the cocos2d-x engine's Lua bridge: no Lua state runs here, so each call is one
// Logcat line under this class's name, naming the call and its arguments.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	private static final String TAG = "Cocos2dxLuaJavaBridge";

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.d(TAG, "callLuaFunctionWithString " + luaFunctionId + " " + value);
		return 0;
	}

	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.d(TAG, "callLuaGlobalFunctionWithString " + luaFunctionName + " " + value);
		return 0;
	}

	public static int releaseLuaFunction(int luaFunctionId) {
		Log.d(TAG, "releaseLuaFunction " + luaFunctionId);
		return 0;
	}
}
