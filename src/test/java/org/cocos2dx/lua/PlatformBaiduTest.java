/*
 * Drives the Duoku-based bridge against the DkPlatform stub. A test may set nextResponse for the
 * next screen's answer, calls a static bridge method with a Lua function id, then checks the
 * screen started and what reached Lua. assertLuaWaitsForGlThread runs before lua(), because lua()
 * first idles the main looper, where the stub's GL queue runs.
 */
package org.cocos2dx.lua;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.ui.DKContainerActivity;
import com.duoku.platform.ui.DKPaycenterActivity;

import org.junit.Test;

public class PlatformBaiduTest extends GameCase {

	@Test
	public void loginSignsInThroughDuokuScreen() {
		PlatformBaidu.BaiduLogin(7);
		assertLuaWaitsForGlThread();
		Intent screen = shadowOf(activity).getNextStartedActivity();
		assertEquals(DKContainerActivity.class.getName(), screen.getComponent().getClassName());
		// 1001 is the code the stub answers as a login; any other code gets a pay answer.
		assertEquals(1001, screen.getIntExtra("function_code", 0));
		assertEquals(2, lua().size());
		// The stub's default login answer (state 1021) becomes success|user id|session UUID|player
		// name.
		assertTrue(lua().get(0), lua().get(0).matches("callLuaFunctionWithString 7 success\\|\\d+\\|[-0-9a-f]{36}\\|player\\d+"));
		assertEquals("releaseLuaFunction 7", lua().get(1));
	}

	@Test
	public void loginCancelSwitchAndUnreadableAnswers() {
		// Three answers in turn: 1106 cancels call 8, 1004 makes a global switchAccount call while
		// call 9 gets no reply or release, and unreadable text fails call 10.
		DkPlatform.nextResponse = "{\"state_code\":1106}";
		PlatformBaidu.BaiduLogin(8);
		DkPlatform.nextResponse = "{\"state_code\":1004}";
		PlatformBaidu.BaiduLogin(9);
		DkPlatform.nextResponse = "not json";
		PlatformBaidu.BaiduLogin(10);
		assertLuaWaitsForGlThread();
		assertEquals(asList("callLuaFunctionWithString 8 cancel", "releaseLuaFunction 8",
				"callLuaGlobalFunctionWithString switchAccount ",
				"callLuaFunctionWithString 10 fail", "releaseLuaFunction 10"), lua());
	}

	@Test
	public void payOpensPayCenterAndReportsUnpaid() {
		PlatformBaidu.BaiduPay("o1", 6, 10, "gold", "60 gold", 11);
		Intent screen = shadowOf(activity).getNextStartedActivity();
		assertEquals(DKPaycenterActivity.class.getName(), screen.getComponent().getClassName());
		assertEquals(2001, screen.getIntExtra("function_code", 0));
		// Amount 6 and ratio 10 travel as strings, alongside the order id, description and
		// currency name.
		assertEquals(asList("6", "10", "o1", "60 gold", "gold"), asList(screen.getStringExtra("cp_amount"),
				screen.getStringExtra("cp_exchange_ratio"), screen.getStringExtra("cp_order_id"),
				screen.getStringExtra("cp_pay_desc"), screen.getStringExtra("cp_gamebi_name")));
		// The stub's default pay answer, state 0 with message "not paid", comes back as
		// fail|order|message.
		assertEquals(asList("callLuaFunctionWithString 11 fail|o1|not paid", "releaseLuaFunction 11"), lua());
	}

	@Test
	public void paySuccessAndMissingOrder() {
		DkPlatform.nextResponse = "{\"state_code\":-1,\"message\":\"paid\",\"cp_order_id\":\"o2\"}";
		PlatformBaidu.BaiduPay("o2", 6, 10, "gold", "desc", 12);
		// A null order leaves cp_order_id out of the stub's answer, so the order field reaches Lua
		// empty.
		PlatformBaidu.BaiduPay(null, 6, 10, "gold", "desc", 13);
		assertLuaWaitsForGlThread();
		assertEquals(asList("callLuaFunctionWithString 12 success|o2|paid", "releaseLuaFunction 12",
				"callLuaFunctionWithString 13 fail||not paid", "releaseLuaFunction 13"), lua());
	}

	@Test
	public void suspendWindowSwitchesAccountOnlyOn2005() {
		DkPlatform.suspendWindowCallBack.onResponse("{\"state_code\":2004}");
		// lua() idles the looper first, so this shows that state 2004 sent Lua nothing.
		assertTrue(lua().isEmpty());
		DkPlatform.suspendWindowCallBack.onResponse("{\"state_code\":2005}");
		assertLuaWaitsForGlThread();
		assertEquals(asList("callLuaGlobalFunctionWithString switchAccount "), lua());
	}

	@Test
	public void logoutAndHideBarReachDuoku() {
		PlatformBaidu.BaiduLogout();
		PlatformBaidu.hideBar();
		assertEquals(asList("doDKUserLogout", "destroy"), lines("DkPlatform"));
	}
}
