/*
 * Connects Lua game code to the DkPlatform SDK for login, payment, logout and account-switch
 * notices. init must run first: it stores the activity in mActivity, which login, payment, hideBar
 * and both intent builders depend on. It also registers the suspend-window callback and then
 * initialises the SDK. Login and payment open SDK activities from the UI thread, parse the JSON
 * reply, and pass a pipe-separated result string to a Lua function handle on the GL thread,
 * releasing the handle afterwards. Some SDK replies instead call the Lua global switchAccount.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.IDKSDKCallBack;
import com.duoku.platform.ui.DKContainerActivity;
import com.duoku.platform.ui.DKPaycenterActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformBaidu {
	
	private static final String APP_ID = "YOUR_APP_ID";
	private static final String APP_KEY = "YOUR_APP_KEY";
	
	/**
	 * Set only by init; stays null until then, so the calls that use it depend on init having run.
	 */
	static AppActivity mActivity;
	
	public static void init(AppActivity activity) {
	    mActivity = activity;
	    DkPlatformSettings appInfo = new DkPlatformSettings();
	    appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
	    appInfo.setAppid(APP_ID);
	    appInfo.setAppkey(APP_KEY);
	    appInfo.setOrient(DkPlatformSettings.SCREEN_ORIENTATION_PORTRAIT);
	    // The callback is registered before DkPlatform.init is handed the settings.
	    setDkSuspendWindowCallBack();
	    DkPlatform.init(activity, appInfo);
	}
	
	private static void setDkSuspendWindowCallBack() { 
		DkPlatform.setDKSuspendWindowCallBack(new IDKSDKCallBack() {
            @Override
            public void onResponse(String response) {
                // Stays 0 if the response does not parse or lacks state_code, so only an explicit
                // 2005 triggers the Lua switchAccount global, on the GL thread.
                int _stateCode = 0;
                try {
					_stateCode = new JSONObject(response).getInt("state_code");
				} catch (Exception e) {
					e.printStackTrace();
				}
                if(_stateCode == 2005)
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("switchAccount", "");
                        }
                    });
            }
		});
	}
	
	public static void hideBar() {
		DkPlatform.destroy(mActivity);
	}
	
	/**
	 * luaFunc is a Lua function handle; it receives the login result string and is released after
	 * that call.
	 */
	public static void BaiduLogin(final int luaFunc) {
		mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	DkPlatform.invokeActivity(mActivity, PlatformBaidu.getLoginIntent(), new IDKSDKCallBack(){
                    @Override
                    public void onResponse(String response) {
                        // These defaults stand if parsing fails: a state of 0 matches no branch
                        // below and yields "fail".
                        int _loginState = 0;
                        String _userName = null;
                        String _userId = null;
                        String _userSessionId = null;
                        // Keys are read in order, so a missing user_name leaves the three user
                        // fields null but keeps the state code already read. A 1106 reply without
                        // user fields therefore still yields "cancel".
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            _loginState = jsonObj.getInt("state_code");
                            _userName = jsonObj.getString("user_name");
                            _userId = jsonObj.getString("user_id");
                            _userSessionId = jsonObj.getString("user_sessionid");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String ret = "fail";
                        
                        // For example, state 1021 with id 42, session s9 and name bob yields
                        // "success|42|s9|bob".
                        if (1021 == _loginState) {
                        	ret = String.format("success|%s|%s|%s", _userId, _userSessionId, _userName);
                        } else if(1106 == _loginState) {
                        	ret = "cancel";
                        } else if (1004 == _loginState) {
                            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
                                @Override
                                public void run() {
                                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("switchAccount", "");
                                }
                            });
                            return;
                        }
                        // Lua is answered on the GL thread, which runs the Lua state.
                        final String reply = ret;
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, reply);
                                // The handle is released right after its single call, so each
                                // login request answers Lua once.
                                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
                            }
                        });
                    }
                });
            }
        });
	}
	
	public static void BaiduLogout() {
		DkPlatform.doDKUserLogout();
	}
	
	/**
	 * Builds the intent that opens the SDK's container activity with function_code 1001 in its
	 * extras; it needs mActivity to be set.
	 */
	public static Intent getLoginIntent() {
        Bundle bundle = new Bundle();
        bundle.putInt("function_code", 1001);
        Intent intent = new Intent(mActivity, DKContainerActivity.class);
        intent.putExtras(bundle);
        return intent; 
	}

	/**
	 * Opens the SDK pay center on the UI thread and answers luaFunc with "success|orderId|message"
	 * or "fail|orderId|message".
	 */
	public static void BaiduPay(final String orderId, final int money, int exchangeRatio, final String strGamebiName, final String strPayDesc, final int luaFunc) {
		mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	DkPlatform.invokeActivity(mActivity, getRechargeIntent(money, 10, strGamebiName, orderId,strPayDesc), new IDKSDKCallBack(){
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int stateCode = jsonObject.getInt("state_code");
                            String message = jsonObject.getString("message");
                            String cpOrderId = "";
                            // A missing or JSON-null cp_order_id becomes an empty string, so the
                            // reply still has three pipe-separated fields, e.g. "fail||msg".
                            if(!jsonObject.isNull("cp_order_id"))
                            	cpOrderId = jsonObject.getString("cp_order_id");
                            
                            String ret = "fail" + "|" + cpOrderId + "|" + message;
                            // Only state -1 turns the result into success; 0 and every other code
                            // keep the "fail" string.
                            if (stateCode == 0) {
                            
                            } else if (stateCode == -1) {
                            	ret = "success" + "|" + cpOrderId + "|" + message;
                            }
                            // Lua is answered on the GL thread, which runs the Lua state.
                            final String reply = ret;
                            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
                                @Override
                                public void run() {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, reply);
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
                                }
                            });
                        } catch (Exception e) {
                            // The catch covers parsing and queueing, so a reply missing state_code
                            // or message reaches this point before any Lua call is queued.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
	}
	
	/**
	 * Packs the order into extras with function_code 2001, turning amount and exchange ratio into
	 * decimal strings; for example, amount 600 is stored as "600".
	 */
	static Intent getRechargeIntent(int amount, int exchangeRatio,
			String strGamebiName, String strOrderId, String strPayDesc) {
		Bundle bundle = new Bundle();
		bundle.putInt("function_code", 2001);
		bundle.putString("cp_amount", String.valueOf(amount));
		bundle.putString("cp_exchange_ratio", exchangeRatio + "");
		bundle.putString("cp_order_id", strOrderId);
		bundle.putString("cp_pay_desc", strPayDesc);
		bundle.putString("cp_gamebi_name", strGamebiName);
		Intent intent = new Intent(mActivity, DKPaycenterActivity.class);
		intent.putExtras(bundle);
		return intent;
	}
}
