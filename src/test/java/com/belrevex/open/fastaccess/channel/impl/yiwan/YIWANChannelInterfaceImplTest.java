package com.belrevex.open.fastaccess.channel.impl.yiwan;

import static com.belrevex.open.fastaccess.channel.FastSdkTest.await;
import static com.belrevex.open.fastaccess.channel.FastSdkTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.bangcle.andJni.JniLib1563348746;
import com.belrevex.open.fastaccess.backend.BackendStub;
import com.belrevex.open.fastaccess.channel.BuildPackageInfo;
import com.belrevex.open.fastaccess.channel.PayParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * How pay names the product and counts it, read from the PayInfo that reaches the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class YIWANChannelInterfaceImplTest {
    private BackendStub backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = BackendStub.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void countComesFromProductsThenPayCodes() throws Exception {
        YIWANChannelInterfaceImpl channel = new YIWANChannelInterfaceImpl(BuildPackageInfo.load());
        // The expected values split the item name: its leading 980 is the count and the text after
        // it is the product name.
        Object product = paid(channel, "980钻石", 9800);
        assertEquals("钻石", field(product, "productName"));
        assertEquals(980, field(product, "productNumber"));
        assertEquals(300, field(paid(channel, "300元宝", 3000), "productNumber"));
        assertEquals(680, field(paid(channel, "680元宝", 6800), "productNumber"));
        // A name with a leading 90 is expected to count 0, and a name with no number at all to
        // count 1.
        assertEquals(0, field(paid(channel, "90元宝", 900), "productNumber"));
        assertEquals(1, field(paid(channel, "新手礼包", 600), "productNumber"));
    }

    @Test
    public void rateCountsWholePriceUnitsExceptForMonthCard() throws Exception {
        BuildPackageInfo info = BuildPackageInfo.load();
        info.getChannelInfo().setExtendInfo("{\"rate\":\"10\",\"payCodes\":\"650_元宝_5\"}");
        YIWANChannelInterfaceImpl channel = new YIWANChannelInterfaceImpl(info);
        // Expected 60: the price 650 drops to 6 whole units of 100, times the rate 10; the 5 in
        // the pay code is not the count.
        assertEquals(60, field(paid(channel, "元宝", 650), "productNumber"));
        // The month card is expected to count 1 whatever its price and the rate.
        assertEquals(1, field(paid(channel, "月卡", 3000), "productNumber"));
    }

    @Test
    public void storeIdWithoutUnderscoreHasNoPayCount() {
        YIWANChannelInfo.PayInfo payInfo = new YIWANChannelInfo.PayInfo();
        payInfo.setStoreId("gold");
        // The store id has no underscore to split on, so null is expected.
        assertNull(payInfo.getPayCount());
    }

    /** Pays and returns the PayInfo handed to the SDK once the backend has saved the order. */
    private Object paid(YIWANChannelInterfaceImpl channel, String itemName, int amount) throws Exception {
        // CALLS is static and shared by every pay, so without clearing it the wait below could end
        // at once on an earlier pay's call.
        JniLib1563348746.CALLS.clear();
        PayParams payParams = new PayParams();
        payParams.setItemName(itemName);
        payParams.setAmount(amount);
        channel.pay(activity, payParams, null);
        // Body 788 can be reached after pay returns, so the test polls for a call whose last
        // argument is 788.
        await(() -> JniLib1563348746.CALLS.last(788) != null);
        // Index 1 of the recorded arguments is the PayInfo.
        return JniLib1563348746.CALLS.last(788)[1];
    }
}
