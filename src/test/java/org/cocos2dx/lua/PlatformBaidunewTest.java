/*
 * Drives the BDGameSDK-based bridge against its stub, which answers at once with loginResult and
 * payResult, reset by GameCase to 0 and -31. Logins with function id 0 send Lua nothing, as the
 * expected lists show, so tests use them only to sign in.
 */
package org.cocos2dx.lua;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

import org.junit.Test;

public class PlatformBaidunewTest extends GameCase {

	@Test
	public void loginAnswersOnceAndShowsFloatView() {
		PlatformBaidunew.BaiduLogin(21);
		assertLuaWaitsForGlThread();
		// The uid and token read back from the stub are the ones this login made.
		assertEquals(asList("callLuaFunctionWithString 21 success|" + BDGameSDK.getLoginUid() + "|"
				+ BDGameSDK.getLoginAccessToken(), "releaseLuaFunction 21"), lua());
		assertEquals(asList("login -> 0", "showFloatView"), lines("BDGameSDK"));
	}

	@Test
	public void loginCancelled() {
		BDGameSDK.loginResult = -20;
		PlatformBaidunew.BaiduLogin(22);
		assertEquals(asList("callLuaFunctionWithString 22 cancel", "releaseLuaFunction 22"), lua());
	}

	@Test
	public void logoutSignsOutAndHideBarDestroys() {
		PlatformBaidunew.BaiduLogin(0);
		PlatformBaidunew.BaiduLogout();
		PlatformBaidunew.hideBar();
		assertNull(BDGameSDK.getLoginUid());
		// After login and showFloatView, logout first closes the float view; destroy comes two
		// lines later.
		assertEquals("closeFloatView", lines("BDGameSDK").get(2));
		assertEquals("destroy", lines("BDGameSDK").get(4));
	}

	@Test
	public void payOrderInCentsAndResults() {
		PlatformBaidunew.BaiduPay("o1", 6, 10, "gold", "desc", 31);
		BDGameSDK.payResult = 0;
		PlatformBaidunew.BaiduPay("o2", 6, 10, "gold", "desc", 32);
		BDGameSDK.payResult = -1;
		PlatformBaidunew.BaiduPay("o3", 6, 10, "gold", "desc", 33);
		assertLuaWaitsForGlThread();
		// Amount 6 becomes cents=600, so the price is sent in hundredths, with ratio 10 and an
		// empty ext.
		assertEquals("pay serial=o1 product=gold cents=600 ratio=10 ext= -> -31", lines("BDGameSDK").get(0));
		// Result -31 reports cancel, 0 reports success, and -1 (call 33) sends Lua nothing.
		assertEquals(asList("callLuaFunctionWithString 31 cancel", "releaseLuaFunction 31",
				"callLuaFunctionWithString 32 success", "releaseLuaFunction 32"), lua());
	}

	@Test
	public void sessionInvalidAsksSwitchOnceUntilNextLogin() {
		PlatformBaidunew.BaiduLogin(0);
		BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
		BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
		// Two invalid-session answers give one switchAccount; the next login lets one more
		// through.
		assertEquals(1, lua().size());
		PlatformBaidunew.BaiduLogin(0);
		BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
		assertEquals(asList("callLuaGlobalFunctionWithString switchAccount ",
				"callLuaGlobalFunctionWithString switchAccount "), lua());
	}

	@Test
	public void accountSwitchFromFloatWindow() {
		PlatformBaidunew.BaiduLogin(0);
		IResponse<Void> listener = BDGameSDK.suspendWindowChangeAccountListener;
		listener.onResponse(0, "", null);
		listener.onResponse(-20, "", null);
		listener.onResponse(-1, "", null);
		// Answer 0 sends BDSwitchAccount success with the current uid and token; of -20 and -1,
		// only one yields a plain switchAccount call.
		assertEquals(asList("callLuaGlobalFunctionWithString BDSwitchAccount success|" + BDGameSDK.getLoginUid()
				+ "|" + BDGameSDK.getLoginAccessToken(), "callLuaGlobalFunctionWithString switchAccount "), lua());
	}
}
