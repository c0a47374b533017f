/*
 * Bridges the Cocos2d-x Lua game to the Baidu game SDK for login, logout, account switching and
 * payment. init stores the activity and registers two SDK listeners, so it must run before any
 * other method here. SDK calls are started on the UI thread, while every reply to Lua is queued
 * onto the GL thread. Login and account-switch replies send "success|uid|token" or a plain word.
 * Static fields carry the pending login handle and a one-shot switch flag between calls.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.duoku.platform.ui.DKContainerActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class PlatformBaidunew {
	
	/**
	 * Set only by init and read by login, logout, pay and getLoginIntent; if init has not run,
	 * those calls hit a null activity.
	 */
	static AppActivity mActivity = null;
	/**
	 * Lua function handle for the pending login reply; a second BaiduLogin before the reply
	 * replaces it, so only the latest handle gets the result.
	 */
	static int loginLuaFunc = 0;
	/**
	 * Lets a session-invalid event reach Lua once: cleared when it fires and set again only by a
	 * successful login.
	 */
	static boolean isChange = true;
	
	public static void init(AppActivity activity){
		mActivity = activity;
		// 初始化公告数据
		BDGameSDK.getAnnouncementInfo(mActivity);
		 BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
		        @Override
		        public void onResponse(int resultCode, String resultDesc,
		                Void extraData) {
		            // Only result 0 is handled; any other session result is ignored.
		            switch (resultCode) {
		            case 0:
		            	
		            	// Repeated invalid-session events after the first call switchAccount no
		            	// more until the next successful login sets the flag again.
		            	if(isChange){
		            		isChange = false;
		            		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
								@Override
								public void run() {
					            	Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("switchAccount","");
								}
		            		});
		            	}
		                break;
		            }
		        }
		    });
			//设置悬浮窗切换帐号监听器（游戏中心切换帐号）
		    BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
			        @Override
			        public void onResponse(int resultCode, String resultDesc, Void extraData) {
			            // Result -20 sends nothing to Lua, 0 sends the new account in the same
			            // "success|uid|token" form as login, and any other result asks Lua to
			            // switch account with an empty string.
			            switch (resultCode) {
			                case -20:
			                    //fail to change account, do nothing
			                    return;
			                case 0:
			                    final String ret =
			                            "success"+"|"+BDGameSDK.getLoginUid()+"|"+BDGameSDK.getLoginAccessToken();
			                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
									@Override
									public void run() {
				                        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BDSwitchAccount",ret);
									}
			                    });
			                    break;
			                default:
			                	Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
									@Override
									public void run() {
				                        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("switchAccount","");
									}
			                    });
			                    break;
			            }
			        }
			}); 
	}
	
	/**
	 * Calls the SDK's destroy; it does not only hide the floating bar.
	 */
	public static void hideBar(){
        BDGameSDK.destroy();
	}
	
	/**
	 * Stores the Lua handle, then starts the SDK login on the UI thread; the result is mapped to a
	 * string and delivered through the handle.
	 */
	public static void BaiduLogin(int luaFunc){
		loginLuaFunc = luaFunc;
		
		mActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				BDGameSDK.login(new IResponse<Void>() {
					@Override
					public void onResponse(int resultCode, String resultDesc,
							Void extraData) {
						String ret = "";
						// Only 0 counts as success; -20 and every other code both give "cancel",
						// so Lua cannot tell them apart.
						switch(resultCode) {
						case -20:
							ret = "cancel";
							break ;
							
						case 0:
							// On success the floating window is shown and the switch flag reset
							// before uid and token are read into the reply.
							BDGameSDK.showFloatView(mActivity);
							isChange = true;
							ret = String.format("success|%s|%s", BDGameSDK.getLoginUid(),BDGameSDK.getLoginAccessToken());
							break ;
							
						default :
							ret = "cancel";
							break ;
						}
						
						// A handle of 0 means none is pending; it is released and cleared after
						// one use so it is never called twice. The reply goes to the GL thread,
						// which runs the Lua state, as the listeners' replies do.
						final String reply = ret;
						Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
							@Override
							public void run() {
								if(loginLuaFunc > 0){
									Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginLuaFunc,reply);
									Cocos2dxLuaJavaBridge.releaseLuaFunction(loginLuaFunc);
									loginLuaFunc = 0;
								}
							}
						});
					}
				});
			}
		});
	}
	
	public static void BaiduLogout(){
        // Closes the floating window before logging out of the SDK.
        BDGameSDK.closeFloatView(mActivity);
        BDGameSDK.logout();
	}
	
	/**
	 * Builds an Intent for the SDK's container activity carrying the function code in a bundle; it
	 * needs mActivity set by init.
	 */
	public static Intent getLoginIntent() {
		Bundle bundle = new Bundle();
		bundle.putInt("function_code", 1001);  
		
		Intent intent = new Intent(mActivity, DKContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}
	
	/**
	 * Unlike login, the Lua handle comes per call in luaFunc, so overlapping payments each keep
	 * their own callback.
	 */
	public static void BaiduPay(final String orderId,final int money,final int exchangeRatio,
			final String strGamebiName,final String strPayDesc,final int luaFunc){

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		final PayOrderInfo payOrderInfo = new PayOrderInfo();
        		payOrderInfo.setCooperatorOrderSerial(orderId);
        		payOrderInfo.setProductName(strGamebiName);
        		// The price is passed in cents, so money 6 becomes 600.
        		payOrderInfo.setTotalPriceCent(money*100);
        		payOrderInfo.setRatio(exchangeRatio);
        		payOrderInfo.setExtInfo("");
        		
        		// No user is passed as the second argument.
        		boolean flag = BDGameSDK.pay(payOrderInfo, null, new IResponse<PayOrderInfo>() {
                    @Override
                    public void onResponse(final int resultCode, String resultDesc,
                            PayOrderInfo extraData) {
                        // Only 0 and -30 to -32 answer Lua, on the GL thread; any other result
                        // leaves luaFunc unreleased and the Lua side gets no reply.
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
                            @Override
                            public void run() {
                                switch (resultCode) {
                                case 0:
                                    // 支付成功
                                	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc,"success");
                        			Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
                                    break;
                                case -30:
                                case -31:
                                case -32:
                                	// 支付失败
                                	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc,"cancel");
                        			Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
                                    break;
                                }
                            }
                        });
                    }
        		});
                // Only prints the boolean returned by pay to standard output; it does not change
                // the flow.
                System.out.println(flag);

            }
        });
		
	}

}
