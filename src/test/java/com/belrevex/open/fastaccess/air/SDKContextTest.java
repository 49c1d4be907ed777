/*
 * Robolectric tests of the functions the extension's context exposes. Each test gets a new
 * backend, a new activity attached to the wrapper and a new context, with FN_INIT already called.
 * Status events are collected as "code level". JniLib1563348746.CALLS records the arguments seen
 * under each number. Tests read the last record for a number and answer the SDK callback stored in
 * it, or check which objects arrived.
 */
package com.belrevex.open.fastaccess.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import cn.mibetia.supersdk.callback.Callback;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.SuperLogin;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.bangcle.andJni.JniLib1563348746;
import com.belrevex.open.fastaccess.backend.BackendStub;
import com.belrevex.open.fastaccess.channel.FastSdkTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each function through the context that the extension creates, as AIR calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKContextTest {
	/**
	 * Holds events in arrival order. FN_INIT in setUp adds none by itself: init_success appears
	 * only when a test answers the init callback, so the first entry in the other tests is their
	 * own event.
	 */
	private final List<String> events = new ArrayList<>();
	private BackendStub backend;
	private Activity activity;
	private AndroidActivityWrapper wrapper;
	private FREContext context;
	private Map<String, FREFunction> functions;

	@Before
	public void setUp() {
		// CALLS is static and outlives each test. Clearing it first keeps last(n) from returning a
		// record left by an earlier test.
		JniLib1563348746.CALLS.clear();
		backend = BackendStub.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
		wrapper.setActivity(activity);
		context = new HLSDKExtension().createContext(null);
		context.setStatusListener(new FREContext.StatusListener() {
			@Override
			public void onStatus(String code, String level) {
				events.add(code + " " + level);
			}
		});
		functions = context.getFunctions();
		call(SDKContext.FN_INIT);
	}

	@After
	public void tearDown() {
		// Disposing comes before the backend stops. disposeTwiceStopsForwarding has already
		// disposed twice, so this third call must also be tolerated.
		context.dispose();
		backend.stop();
	}

	@Test
	public void initReportsTheSdkInitAnswer() {
		// The channel's creation asks the SDK for its permissions.
		assertEquals(activity, JniLib1563348746.CALLS.last(796)[0]);
		// The recorded init callback is answered with success. The resulting event has code
		// init_success and level "yiwan init success".
		answer(756).onSuccess(null);
		assertEquals("init_success yiwan init success", events.get(0));
	}

	@Test
	public void loginAnswersTheBackendLoginAndLogoutReportsALogout() throws Exception {
		call(SDKContext.FN_LOGIN);
		// The account that native body 816 fills into the request before it answers.
		SuperLogin superLogin = (SuperLogin) JniLib1563348746.CALLS.last(816)[1];
		set(superLogin, "token", "t1");
		set(superLogin, "openid", "u1");
		// token and openid are written into the recorded request by reflection before the answer.
		// The openid u1 comes back as channelUid in the login_success JSON.
		answer(816).onSuccess(null);
		// The login success event arrives only after the backend round trip, so the test waits for
		// it. The logout event arrives at once with an empty level, hence the trailing space.
		awaitEvents(1);
		assertTrue(events.get(0), events.get(0).startsWith("login_success {"));
		assertTrue(events.get(0).contains("\"channelUid\":\"u1\""));

		call(SDKContext.FN_LOGOUT);
		assertEquals("logout ", events.get(1));
	}

	@Test
	public void loginFailureAnswersLoginFail() {
		call(SDKContext.FN_LOGIN);
		// For onFail(1, "refused") the level is just the message; the code 1 does not appear in
		// the event.
		answer(816).onFail(1, "refused");
		assertEquals("login_fail refused", events.get(0));
	}

	@Test
	public void payAnswersPaySuccessOnceTheSdkPays() throws Exception {
		call(SDKContext.FN_PAY, "{\"itemName\":\"60元宝\",\"amount\":600}");
		// The payment record under 788 appears only after the backend answers, so the test polls
		// for it before answering.
		FastSdkTest.await(() -> JniLib1563348746.CALLS.last(788) != null);
		answer(788).onSuccess(null);
		assertEquals("pay_success pay Success", events.get(0));
	}

	@Test
	public void exitLeavesTheDialogToTheGame() {
		call(SDKContext.FN_EXIT);
		// Exit reports exit_by_game at once with an empty level.
		assertEquals("exit_by_game ", events.get(0));
	}

	@Test
	public void roleDataReachesTheSdk() {
		call(SDKContext.FN_SET_ROLE_DATA, "{\"ACTION\":\"3\",\"ZONE_ID\":\"2\",\"ZONE_NAME\":\"S2\","
				+ "\"ROLE_ID\":\"r1\",\"ROLE_NAME\":\"hero\",\"ROLE_LEVEL\":\"10\"}");
		// Only the type of the second recorded argument is checked here; FastSdkTest checks the
		// type value it carries.
		assertTrue(JniLib1563348746.CALLS.last(815)[1] instanceof CollectInfo);
	}

	@Test
	public void getMetaDataConfigReturnsTheManifestValue() {
		Bundle metaData = new Bundle();
		metaData.putString("channel", "yiwan-01");
		// Replaces the metadata in Robolectric's package info, so FN_GET_META "channel" reads
		// "yiwan-01" from it.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData = metaData;
		assertEquals("yiwan-01", call(SDKContext.FN_GET_META, "channel").getAsString());
	}

	@Test
	public void getChannelLableReturnsTheLabel() {
		assertEquals("yiwan", call(SDKContext.FN_GET_CHANNEL_LABEL).getAsString());
	}

	@Test
	public void logWritesTheMessage() {
		call(SDKContext.FN_LOG, "hello");
		// Reads the most recent log under SDKContext.TAG, because earlier entries under that tag
		// may exist.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(SDKContext.TAG);
		assertEquals("hello", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void serverSelectedThenListed() throws Exception {
		// Waiting after each call keeps the events in call order. Server 2 succeeds and 99 fails,
		// and the list still reports 2 as selected afterwards.
		call(SDKContext.FN_SELECT_SERVER, "2");
		awaitEvents(1);
		call(SDKContext.FN_SELECT_SERVER, "99");
		awaitEvents(2);
		call(SDKContext.FN_GET_SERVER_LIST);
		awaitEvents(3);
		assertEquals("selectServer_success {\"serverId\":\"2\"}", events.get(0));
		assertTrue(events.get(1).startsWith("selectServer_fail "));
		assertTrue(events.get(2).startsWith("getServerList_success {\"servers\":["));
		assertTrue(events.get(2).endsWith("\"selectedServerId\":\"2\"}"));
	}

	@Test
	public void sendBIDataAnswersTheResult() throws Exception {
		call(SDKContext.FN_SEND_BI_DATA, "{\"event\":\"level_up\"}");
		awaitEvents(1);
		assertEquals("sendBI_result {\"count\":1}", events.get(0));
		// The backend keeps the JSON string exactly as the game passed it.
		assertEquals("{\"event\":\"level_up\"}", backend.getBiData().get(0));
	}

	@Test
	public void stateChangesAndResultsReachTheChannelUntilRelease() {
		wrapper.onStateChanged(AndroidActivityWrapper.ActivityState.RESUMED);
		// RESUMED reaches the record under 1047 with the activity as its first argument. The
		// activity result is logged under the tag "fastaccess" with its requestCode.
		assertEquals(activity, JniLib1563348746.CALLS.last(1047)[0]);
		wrapper.onActivityResult(7, Activity.RESULT_OK, null);
		assertTrue(ShadowLog.getLogsForTag("fastaccess").get(0).msg.contains("requestCode = [7]"));

		// Clearing CALLS means last(1047) below can only see calls made after release. Null there
		// shows the state change was not forwarded.
		JniLib1563348746.CALLS.clear();
		call(SDKContext.FN_RELEASE);
		wrapper.onStateChanged(AndroidActivityWrapper.ActivityState.RESUMED);
		assertNull(JniLib1563348746.CALLS.last(1047));
	}

	@Test
	public void disposeTwiceStopsForwarding() {
		context.dispose();
		context.dispose();
		wrapper.onStateChanged(AndroidActivityWrapper.ActivityState.PAUSED);
		// After dispose, PAUSED no longer reaches the record under 1048.
		assertNull(JniLib1563348746.CALLS.last(1048));
	}

	private FREObject call(String name, String... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		// Returns whatever the function returns, which may be null.
		return functions.get(name).call(context, objects);
	}

	/** The SDK callback that reached native body {@code body}, for the test to answer. */
	@SuppressWarnings("unchecked")
	private static Callback<Object> answer(int body) {
		Object[] args = JniLib1563348746.CALLS.last(body);
		assertNotNull("body " + body + " was not reached", args);
		// The callback sits just before the trailing number. For example, args [request, callback,
		// 816] gives index 1. assertNotNull gives a readable failure instead of a
		// NullPointerException.
		return (Callback<Object>) args[args.length - 2];
	}

	private void awaitEvents(final int count) throws InterruptedException {
		// Uses FastSdkTest.await, which polls for up to 5 seconds and idles the main looper
		// between checks.
		FastSdkTest.await(() -> events.size() >= count);
	}

	private static void set(Object target, String field, String value) throws Exception {
		// getDeclaredField sees only fields of the exact runtime class. A field declared in a
		// superclass throws NoSuchFieldException.
		Field f = target.getClass().getDeclaredField(field);
		f.setAccessible(true);
		f.set(target, value);
	}
}
