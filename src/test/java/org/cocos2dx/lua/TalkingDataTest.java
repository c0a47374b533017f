/*
 * Each TalkingData bridge call leaves exactly one Logcat line from the replacement SDK, in call
 * order.
 */
package org.cocos2dx.lua;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TalkingDataTest extends GameCase {

	@Test
	public void eachEventLeavesItsLine() {
		TalkingData.setAccount("u1");
		// The account u1 set just before is reused by the server and level lines.
		TalkingData.setGameServer("s1");
		TalkingData.setLevel(5);
		// Amounts 60 and 6 print as 60.0 and 6.0 because they are doubles, and currency CNY is
		// supplied by the bridge, not the caller.
		TalkingData.doChargeRequest("o1", "gold", 60, 6, "alipay");
		TalkingData.onChargeSuccess("o1");
		TalkingData.onReward(10, "daily");
		TalkingData.onPurchase("sword", 1, 100);
		TalkingData.onUse("potion", 2);
		TalkingData.onMissionBegin("m1");
		TalkingData.onMissionComplete("m1");
		TalkingData.onMissionFailed("m2", "timeout");
		assertEquals(asList("setAccount account=u1", "setGameServer account=u1 server=s1",
				"setLevel account=u1 level=5",
				"onChargeRequest order=o1 item=gold amount=60.0 currency=CNY virtual=6.0 payway=alipay",
				"onChargeSuccess order=o1", "onReward amount=10.0 reason=daily",
				"onPurchase item=sword number=1 price=100.0", "onUse item=potion number=2",
				"onBegin mission=m1", "onCompleted mission=m1", "onFailed mission=m2 cause=timeout"),
				lines("TalkingData"));
	}
}
