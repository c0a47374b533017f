// Replacement for the TalkingData game analytics SDK, which no registry serves and whose server
// cannot be had: each event is recorded as one Logcat line under the tag "TalkingData".
package com.tendcloud.tenddata;

public class TDGAVirtualCurrency {

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		TalkingDataGA.record("onChargeRequest order=" + orderId + " item=" + iapId + " amount=" + currencyAmount
				+ " currency=" + currencyType + " virtual=" + virtualCurrencyAmount + " payway=" + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		TalkingDataGA.record("onChargeSuccess order=" + orderId);
	}

	public static void onReward(double virtualCurrencyAmount, String reason) {
		TalkingDataGA.record("onReward amount=" + virtualCurrencyAmount + " reason=" + reason);
	}
}
