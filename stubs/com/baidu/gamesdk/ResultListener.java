/*
 * Stand-in for the callback of Baidu's game SDK, which no registry serves (see BDGameSDK).
 */
package com.baidu.gamesdk;

public interface ResultListener {
	void onResult(int code, String msg);
}
