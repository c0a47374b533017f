// Replacement for the TalkingData game analytics SDK, which no registry serves and whose server
// cannot be had: each event is recorded as one Logcat line under the tag "TalkingData".
package com.tendcloud.tenddata;

public class TDGAAccount {

	private final String accountId;

	private TDGAAccount(String accountId) {
		this.accountId = accountId;
	}

	public static TDGAAccount setAccount(String accountId) {
		TalkingDataGA.record("setAccount account=" + accountId);
		return new TDGAAccount(accountId);
	}

	public void setGameServer(String gameServer) {
		TalkingDataGA.record("setGameServer account=" + accountId + " server=" + gameServer);
	}

	public void setLevel(int level) {
		TalkingDataGA.record("setLevel account=" + accountId + " level=" + level);
	}
}
