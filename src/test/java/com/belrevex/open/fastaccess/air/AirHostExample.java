/*
 * A single Robolectric test with no assertions; its output is what it prints. The context and
 * functions fields are set in play and read by call. The activity is attached to the wrapper
 * before the extension creates its context. The functions are called in a login-to-exit order, and
 * release and dispose come last.
 */
package com.belrevex.open.fastaccess.air;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The start: plays AIR's part under Robolectric with the backend stand-in running. It creates the
 * extension and its context on an activity, calls each function by name, fires the activity's
 * state changes and one result, and prints each status event. Run it with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	private FREContext context;
	private Map<String, FREFunction> functions;

	@Test
	public void play() throws Exception {
		// Started before anything else and stopped in finally, so a failing call still shuts the
		// backend down.
		BackendStub backend = BackendStub.start();
		try {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
			wrapper.setActivity(activity);
			context = new HLSDKExtension().createContext(null);
			context.setStatusListener(new FREContext.StatusListener() {
				@Override
				public void onStatus(String code, String level) {
					System.out.println("status event: " + code + " " + level);
				}
			});
			// The function map is taken once and call looks names up in it. A name that is not in
			// the map gives a NullPointerException inside call.
			functions = context.getFunctions();

			call(SDKContext.FN_INIT);
			call(SDKContext.FN_GET_CHANNEL_LABEL);
			call(SDKContext.FN_GET_META, "channel");
			call(SDKContext.FN_LOGIN);
			call(SDKContext.FN_GET_SERVER_LIST);
			call(SDKContext.FN_SELECT_SERVER, "2");
			call(SDKContext.FN_SET_ROLE_DATA, "{\"ACTION\":\"1\",\"ZONE_ID\":\"2\",\"ZONE_NAME\":\"S2\","
					+ "\"ROLE_ID\":\"r1\",\"ROLE_NAME\":\"hero\",\"ROLE_LEVEL\":\"10\"}");
			call(SDKContext.FN_PAY, "{\"itemName\":\"60元宝\",\"amount\":600}");
			call(SDKContext.FN_SEND_BI_DATA, "{\"event\":\"level_up\",\"level\":10}");
			call(SDKContext.FN_LOG, "hello from the game");
			call(SDKContext.FN_LOGOUT);
			call(SDKContext.FN_EXIT);
			// Goes through every ActivityState value in declaration order, printing each one
			// before the wrapper forwards it.
			for (AndroidActivityWrapper.ActivityState state : AndroidActivityWrapper.ActivityState.values()) {
				System.out.println("state: " + state);
				wrapper.onStateChanged(state);
			}
			System.out.println("activity result: 1, RESULT_OK");
			wrapper.onActivityResult(1, Activity.RESULT_OK, null);
			// Release comes after the state changes and the result so they still reach the
			// channel. SDKContextTest shows that nothing is forwarded after release.
			call(SDKContext.FN_RELEASE);
			context.dispose();
		} finally {
			backend.stop();
		}
	}

	private void call(String name, String... args) throws InterruptedException {
		// Each string becomes an FREObject in the same order. With no arguments the array is
		// empty.
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		System.out.println("call: " + name);
		FREObject result = functions.get(name).call(context, objects);
		// A function that returns null prints nothing here.
		if (result != null) {
			System.out.println("returned: " + result.getAsString());
		}
		// Lets the backend answer and its answer reach the main looper.
		for (int i = 0; i < 10; i++) {
			// Ten rounds of 50 ms sleep plus a main-looper idle give each call about half a
			// second. Robolectric runs posted tasks only when the looper is idled, so an answer
			// arriving later shows up during a later call's wait, or not at all.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
