// Replacement for the TalkingData game analytics SDK, which no registry serves and whose server
// cannot be had: each event is recorded as one Logcat line under the tag "TalkingData".
package com.tendcloud.tenddata;

public class TDGAMission {

	public static void onBegin(String missionId) {
		TalkingDataGA.record("onBegin mission=" + missionId);
	}

	public static void onCompleted(String missionId) {
		TalkingDataGA.record("onCompleted mission=" + missionId);
	}

	public static void onFailed(String missionId, String cause) {
		TalkingDataGA.record("onFailed mission=" + missionId + " cause=" + cause);
	}
}
