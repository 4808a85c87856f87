/*
 * Robolectric tests that start AppActivity and drive the game-facing PlatformAdapter and
 * ImagePicker calls, checking results through ShadowLog. The Lua bridge logs each call as "handle
 * value" under its tag, and the SDK logs what it was given, so lastLog reads what the last call
 * delivered.
 */
package com.minevik.fishing.wpjs.sc.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.baidu.gamesdk.BDGameSDK;
import com.google.gson.Gson;
import com.minevik.ccimagepicker.ImagePicker;
import com.minevik.ccimagepicker.ImagePickerCallBack;
import com.minevik.games.ClientOrder;
import com.minevik.games.PlatformAdapter;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private static final String LUA = "Cocos2dxLuaJavaBridge";
	private AppActivity activity;

	@Before
	public void start() {
		// setup runs the activity through creation, so onCreate has registered SCbaiduPay and
		// ImagePicker before each test.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static String lastLog(String tag) {
		final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Needs at least one entry for the tag, because with none get(-1) throws.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startInitialisesSdkAndRegistersSCbaiduPay() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof BaiDuApplication);
		assertEquals("initApplication " + BaiDuApplication.class.getName(), lastLog("BDGameSDK"));
		assertEquals("BaiDuApplication onCreate() ---end", lastLog("SCbaiduPay"));
		// Reaching SCbaiduPay's log tag through PlatformAdapter shows the adapter routes calls to
		// the registered instance.
		PlatformAdapter.Log("started");
		assertEquals("started", lastLog("SCbaiduPay"));
	}

	@Test
	public void initLoginLogoutReachLua() {
		PlatformAdapter.setInitListener(1);
		// Handle 1, then code 0 (SUCCESS) and the SDK's message.
		assertEquals("1 0|init success", lastLog(LUA));
		PlatformAdapter.setLoginListener(2);
		PlatformAdapter.login("");
		assertEquals("2 0|login success|" + BDGameSDK.getLoginUid() + "|" + BDGameSDK.getLoginAccessToken(),
				lastLog(LUA));
		// Logout answers on the transition handle, so handle 3 is registered before logging out.
		PlatformAdapter.transition(3);
		PlatformAdapter.logout("");
		assertEquals("3 logout", lastLog(LUA));
		// Shows the SDK's logout was reached, since it clears the uid.
		assertNull(BDGameSDK.getLoginUid());
	}

	@Test
	public void exitCallsLuaAndFinishes() {
		PlatformAdapter.exit(4);
		assertEquals("4 exit confirmed", lastLog(LUA));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void payHandsOrderToSdkAndUnpaidAnswerToLua() {
		// The last argument, 5, is the Lua pay handle, and the SDK here always answers FAIL with
		// unpaid.
		PlatformAdapter.pay("app1", "user1", 600, "gold", "item1", 1, false, "cb-info", 5);
		final String lua = lastLog(LUA);
		assertTrue(lua.startsWith("5 "));
		// substring(2) drops the two-character prefix "5 " to leave the order JSON, which works
		// only for a one-digit handle.
		final ClientOrder order = new Gson().fromJson(lua.substring(2), ClientOrder.class);
		// The SDK was given the same bill id that Lua received.
		assertEquals("pay " + order.getAgentBillId() + " gold 600 cb-info", lastLog("BDGameSDK"));
		assertFalse(order.getAgentBillId().isEmpty());
		assertEquals("app1", order.getAppId());
		assertEquals("user1", order.getUid());
		assertEquals("600", order.getFee());
		assertEquals("cb-info", order.getCallbackInfo());
		assertEquals(BDGameSDK.FAIL, order.getCode());
		assertEquals("unpaid", order.getMsg());
	}

	@Test
	public void roleDataReachesSdk() {
		PlatformAdapter.setRoleData("r1", "hero", "10", "z1", "zone one");
		assertEquals("setRoleData r1 hero 10 z1 zone one", lastLog("BDGameSDK"));
	}

	@Test
	public void gameDataIsStoredAndMusicFollowsIt() {
		// No music value is stored yet, so the default true is read.
		assertTrue(PlatformAdapter.isMusicEnabled());
		PlatformAdapter.setDataBoolean("music", false);
		assertFalse(PlatformAdapter.isMusicEnabled());
		PlatformAdapter.setDataInt("coins", 7);
		PlatformAdapter.setDataString("nick", "fisher");
		PlatformAdapter.setDataFloat("volume", 0.5f);
		// Reads the package-named preferences file directly to confirm where the values are
		// stored.
		final SharedPreferences data = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
		assertEquals(7, data.getInt("coins", 0));
		assertEquals("fisher", data.getString("nick", null));
		assertEquals(0.5f, data.getFloat("volume", 0), 0);
	}

	@Test
	public void callLuaFunctionReachesLua() {
		PlatformAdapter.callLuaFunction(6, "hello");
		assertEquals("6 hello", lastLog(LUA));
	}

	@Test
	public void picksLandUnderFilesDirAndReachLua() {
		ImagePicker.getInstance().pickFromCamera("avatars/head.png", 8, 8, true, false);
		// A relative name is expected to resolve under the app's files directory with its folder
		// created, not in external storage.
		final File head = new File(activity.getFilesDir(), "avatars/head.png");
		assertTrue(head.length() > 0);
		assertFalse(new File(Environment.getExternalStorageDirectory(), "head.png").exists());
		assertEquals("onImagePicked " + head.getAbsolutePath(), lastLog(LUA));

		// A name without an extension is expected to be saved with .png added, while one ending in
		// .jpg keeps it.
		ImagePicker.getInstance().pickFromAlbum("avatars/face", 8, 8, false);
		assertTrue(new File(activity.getFilesDir(), "avatars/face.png").length() > 0);

		ImagePicker.getInstance().pickFromAlbum("icon.jpg", 8, 8, false);
		final File icon = new File(activity.getFilesDir(), "icon.jpg");
		assertTrue(icon.length() > 0);
		assertEquals("onImagePicked " + icon.getAbsolutePath(), lastLog(LUA));
	}

	@Test
	public void failedCopyKeepsSourceAndReportsNoImage() throws IOException {
		ImagePicker.getInstance().pickFromCamera("avatars/head.png", 8, 8, true, false);
		final File empty = new File(Environment.getExternalStorageDirectory(), "head.png");
		// An empty external file given as a picked result is treated as a pick whose copy into the
		// files directory fails.
		assertTrue(empty.createNewFile());
		ImagePicker.getInstance().onImagePicked(ImagePickerCallBack.ImagePickerResult.picked, empty.getPath(), 8, 8);
		assertTrue(empty.exists());
		// The test expects the source file kept and an empty name sent to Lua, so only the global
		// name and a space are logged.
		assertEquals("onImagePicked ", lastLog(LUA));
	}

	@Test
	public void camerasFollowDeviceFeatures() {
		final ShadowPackageManager features = shadowOf(activity.getPackageManager());
		// The features are flipped in opposite directions, which shows hasCamera reads only
		// FEATURE_CAMERA_ANY and hasFrontCamera only FEATURE_CAMERA_FRONT.
		features.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
		features.setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, false);
		assertTrue(ImagePicker.getInstance().hasCamera());
		assertFalse(ImagePicker.getInstance().hasFrontCamera());
		features.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
		features.setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
		assertFalse(ImagePicker.getInstance().hasCamera());
		assertTrue(ImagePicker.getInstance().hasFrontCamera());
	}
}
