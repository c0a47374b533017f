// Replacement for the TalkingData game analytics SDK, which no registry serves and whose server
// cannot be had: each event is recorded as one Logcat line under the tag "TalkingData".
package com.tendcloud.tenddata;

public class TDGAItem {

	public static void onPurchase(String item, int number, double price) {
		TalkingDataGA.record("onPurchase item=" + item + " number=" + number + " price=" + price);
	}

	public static void onUse(String item, int number) {
		TalkingDataGA.record("onUse item=" + item + " number=" + number);
	}
}
