/*
 * Thin static wrappers that forward game analytics events to the TalkingData game SDK: startup,
 * activity resume and pause, account, server and level, virtual currency charges and rewards, item
 * purchase and use, and mission begin, complete and fail. One account object is shared between
 * calls. setAccount must run before setGameServer or setLevel, which use it.
 */
package org.cocos2dx.lua;

import android.app.Activity;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

public class TalkingData {

	/**
	 * Passed to TalkingDataGA.init together with the channel id given by the caller.
	 */
	public static String APP_ID = "YOUR_TALKINGDATA_APP_ID";
	public static TDGAAccount sTDGAAccount;
	
    public static void init(Activity activity,String channelId) {
    	//初始化（当前Activity，游戏的AppID，游戏的渠道）
    	TalkingDataGA.init(activity, APP_ID, channelId); 
    }
    
    public static void onResume(Activity activity) {
    	TalkingDataGA.onResume(activity);
    }
    
    public static void onPause(Activity activity) {
    	TalkingDataGA.onPause(activity);
    }
    
    public static void setAccount(String id) {
    	//设置账户
    	sTDGAAccount = TDGAAccount.setAccount(id);
    }
    
    public static void setGameServer(String gameserver) {
    	//设置游戏服务器
    	sTDGAAccount.setGameServer(gameserver);
    }
    
    public static void setLevel(int level) {
    	//设置等级
    	sTDGAAccount.setLevel(level);
    }
    
    public static void doChargeRequest(String orderId, String item, int counts, int price, String payway) {
    	//支付请求
    	TDGAVirtualCurrency.onChargeRequest(orderId, item, counts, "CNY", price, payway);
    }
    
    public static void onChargeSuccess(String orderId) {
    	//支付成功
    	TDGAVirtualCurrency.onChargeSuccess(orderId);
    }
    
    public static void onReward(int gold, String item) {
    	//奖励代币
    	TDGAVirtualCurrency.onReward(gold, item);
    }
    
    public static void onPurchase(String item, int number, int gold) {
    	//购买
    	TDGAItem.onPurchase(item, number, gold);
    }
    
    public static void onUse(String item, int number) {
    	//使用
    	TDGAItem.onUse(item, number);
    }
    
    public static void onMissionBegin(String mission) {
    	//开始
    	TDGAMission.onBegin(mission);
    }
    
    public static void onMissionComplete(String mission) {
    	//成功
    	TDGAMission.onCompleted(mission);
    }
    
    public static void onMissionFailed(String mission, String reason) {
    	//失败
    	TDGAMission.onFailed(mission, reason);
    }
}
