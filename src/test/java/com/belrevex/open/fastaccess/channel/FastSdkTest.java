/*
 * Robolectric tests of the FastSdk channel calls made directly, with no AIR context in between.
 * Each callback adds a tagged string to events, so the order and text of events show what the SDK
 * reported. setUp starts the backend and initialises FastSdk with a new activity, and tearDown
 * releases FastSdk before stopping the backend. The static helpers await and field are also used
 * by SDKContextTest.
 */
package com.belrevex.open.fastaccess.channel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.mibetia.supersdk.callback.Callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bangcle.andJni.JniLib1563348746;
import com.belrevex.open.fastaccess.backend.BackendStub;
import com.belrevex.open.fastaccess.channel.callback.IResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FastSdkTest {
    /**
     * Shared by every callback. The prefix names the kind, except resultCallback's success JSON,
     * which is added without a prefix.
     */
    private final List<String> events = new ArrayList<>();
    private BackendStub backend;
    private Activity activity;

    private final PayCallback payCallback = new PayCallback() {
        @Override
        public void onSuccess(String msg) {
            events.add("pay:" + msg);
        }

        @Override
        public void onFail(String msg) {
            events.add("payFail:" + msg);
        }
    };

    private final LoginCallback loginCallback = new LoginCallback() {
        @Override
        public void onLoginSuccess(UserLoginResponse response) {
            // The response is serialised with fastjson, so the event holds its properties as JSON.
            events.add("login:" + JSON.toJSONString(response));
        }

        @Override
        public void onLoginFailed(String msg) {
            events.add("loginFail:" + msg);
        }

        @Override
        public void onLogout(String msg) {
            events.add("logout:" + msg);
        }
    };

    private final IResultCallback resultCallback = new IResultCallback() {
        @Override
        public void success(String json) {
            events.add(json);
        }

        @Override
        public void fail(String msg) {
            events.add("fail:" + msg);
        }
    };

    @Before
    public void setUp() {
        JniLib1563348746.CALLS.clear();
        backend = BackendStub.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FastSdk.init(activity, new InitCallback() {
            @Override
            public void onInitSuccess(String msg) {
                events.add("init:" + msg);
            }

            @Override
            public void onInitFail(String msg) {
                events.add("initFail:" + msg);
            }
        });
    }

    @After
    public void tearDown() {
        FastSdk.release();
        backend.stop();
    }

    @Test
    public void paySavesOrderThenHandsPayInfoToSdk() throws Exception {
        FastSdk.selectServer(activity, "2", resultCallback);
        // Waits for an event before paying. The serverId "2" asserted below comes from this
        // selection.
        nextEvent();
        FastSdk.pay(activity, payParams("60元宝", 600), payCallback);
        await(() -> JniLib1563348746.CALLS.last(788) != null);
        Object payInfo = JniLib1563348746.CALLS.last(788)[1];
        // The payInfo's cutsomInfo value is the key under which the backend saved the order, which
        // still holds the original payParams.
        JSONObject order = backend.getOrders().get((String) field(payInfo, "cutsomInfo"));
        assertEquals("60元宝", order.getJSONObject("payParams").getString("itemName"));
        // For item "60元宝" with amount 600, the SDK gets productName "元宝", productNumber 60 and
        // price 6.0f.
        assertEquals("元宝", field(payInfo, "productName"));
        assertEquals(60, field(payInfo, "productNumber"));
        assertEquals(6.0f, field(payInfo, "price"));
        assertEquals("2", field(payInfo, "serverId"));
        sdkCallback(788).onSuccess(null);
        assertEquals("pay:pay Success", events.remove(0));
    }

    @Test
    public void payFailsWhenBackendCannotSaveOrder() throws Exception {
        // With the backend stopped before pay, the order cannot be saved. A payFail event arrives,
        // and nothing is ever recorded under 788.
        backend.stop();
        FastSdk.pay(activity, payParams("60元宝", 600), payCallback);
        assertTrue(nextEvent().startsWith("payFail:"));
        assertNull(JniLib1563348746.CALLS.last(788));
    }

    @Test
    public void roleDataReachesSdkWithItsType() throws Exception {
        // ACTION 1 maps to type 1, 3 to type 2, and 2 to type 3.
        assertEquals(1, reportedRoleType("1"));
        assertEquals(2, reportedRoleType("3"));
        assertEquals(3, reportedRoleType("2"));
    }

    @Test
    public void loginFailsWhenBackendRefusesSession() throws Exception {
        FastSdk.login(activity, null, loginCallback);
        // The recorded request's account fields are left unset here. After the success answer, the
        // event that comes back is "loginFail:no session".
        sdkCallback(816).onSuccess(null);
        assertEquals("loginFail:no session", nextEvent());
    }

    private Object reportedRoleType(String action) throws Exception {
        Map<String, String> role = new HashMap<>();
        role.put("ACTION", action);
        role.put("ROLE_LEVEL", "10");
        FastSdk.setUserExtData(activity, role);
        // Reads the "type" field of the second argument recorded under 815 by the setUserExtData
        // call above.
        return field(JniLib1563348746.CALLS.last(815)[1], "type");
    }

    private static PayParams payParams(String itemName, int amount) {
        PayParams payParams = new PayParams();
        payParams.setItemName(itemName);
        payParams.setAmount(amount);
        return payParams;
    }

    /** The SDK callback handed to native body {@code number}: the argument before the number. */
    private static Callback<Object> sdkCallback(int number) {
        Object[] args = JniLib1563348746.CALLS.last(number);
        // An unchecked cast of the argument just before the trailing number. There is no null
        // check, so an unreached number throws NullPointerException.
        return (Callback<Object>) args[args.length - 2];
    }

    private String nextEvent() throws InterruptedException {
        await(() -> !events.isEmpty());
        // Removes the event it returns, so successive calls consume events in arrival order.
        return events.remove(0);
    }

    /** Waits for the backend's answers, running what they post to the main looper. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked first, so one that is already true returns without sleeping.
        // Each round sleeps 10 ms, then idles the main looper so posted answers run on the test
        // thread. After 5000 ms the assert fails with "no answer in time".
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    public static Object field(Object target, String name) throws Exception {
        // setAccessible allows reading private fields. Primitive values come back boxed, which is
        // why the callers compare against 60 and 6.0f.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
