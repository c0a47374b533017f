// Stand-in for the Duoku SDK (a sign-in and pay service that no registry serves).
package com.duoku.platform;

public interface IDKSDKCallBack {
	void onResponse(String response);
}
