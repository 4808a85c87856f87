/*
 * Stand-in for the cocos2d-x engine's activity: a plain Activity whose "GL thread" is the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	/**
	 * Runs the task on the UI thread here, unlike cocos2d-x, which queues it on its GL render
	 * thread.
	 */
	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
