/*
 * Checks that PayManager.openPayFinish starts PayFinishActivity and passes its boolean as the
 * EXTRA_ECOIN_CHARGE extra, read from the intent that Robolectric records.
 */
package com.cw.platform.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cw.platform.core.activity.PayFinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    @Test
    public void openPayFinishStartsPayFinishActivityWithItsFlag() {
        Application app = RuntimeEnvironment.getApplication();
        PayManager.openPayFinish(app, true);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PayFinishActivity.class.getName(), started.getComponent().getClassName());
        // With a default of false, a missing extra fails this check, so passing true proves the
        // flag is carried.
        assertTrue(started.getBooleanExtra(PayFinishActivity.EXTRA_ECOIN_CHARGE, false));
    }
}
