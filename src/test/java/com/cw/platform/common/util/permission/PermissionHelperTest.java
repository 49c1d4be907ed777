/*
 * Tests PermissionHelper against Robolectric's shadow application, where each permission is
 * granted or denied before it is checked. Result records whether onComplete ran and the list it
 * received, so a null list can be told apart from no call at all.
 */
package com.cw.platform.common.util.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String CAMERA = "android.permission.CAMERA";
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private final Application app = RuntimeEnvironment.getApplication();

    private static PermissionItem item(String permission) {
        PermissionItem item = new PermissionItem();
        item.setPermission(permission);
        return item;
    }

    private static class Result implements PermissionsCallback {
        boolean called;
        List<PermissionItem> items;

        @Override
        public void onComplete(List<PermissionItem> items) {
            this.called = true;
            this.items = items;
        }
    }

    @Test
    public void requestPermissions_allGranted_givesEachGrantedItemOnce() {
        shadowOf(app).grantPermissions(CAMERA, STORAGE);
        Result result = new Result();
        // CAMERA is asked for twice; the expected list has it once, in the order of first request.
        List<PermissionRequest> requests = Arrays.asList(
                new PermissionRequest(CAMERA), new PermissionRequest(CAMERA), new PermissionRequest(STORAGE));

        PermissionHelper.getInstance().requestPermissions(app, requests, result);

        // Whole lists are compared, so the check depends on PermissionItem.equals matching the
        // items that item() builds.
        assertEquals(Arrays.asList(item(CAMERA), item(STORAGE)), result.items);
    }

    @Test
    public void requestPermissions_noneAsked_givesNull() {
        Result empty = new Result();
        // An empty list and a null list both still call back, with null items rather than an empty
        // list.
        PermissionHelper.getInstance().requestPermissions(app, new ArrayList<PermissionRequest>(), empty);
        assertTrue(empty.called);
        assertNull(empty.items);

        Result none = new Result();
        PermissionHelper.getInstance().requestPermissions(app, null, none);
        assertTrue(none.called);
        assertNull(none.items);
    }

    @Test
    public void grantedAndDeniedChecks() {
        shadowOf(app).grantPermissions(STORAGE);
        shadowOf(app).denyPermissions(CAMERA);

        assertTrue(PermissionHelper.isGranted(app, STORAGE));
        assertFalse(PermissionHelper.isPermissionDenied(app, STORAGE));
        assertTrue(PermissionHelper.hasStoragePermission(app));

        assertFalse(PermissionHelper.isGranted(app, CAMERA));
        assertTrue(PermissionHelper.isPermissionDenied(app, CAMERA));
        // Denying STORAGE after it was granted turns hasStoragePermission false, so that check
        // reads the current state.
        shadowOf(app).denyPermissions(STORAGE);
        assertFalse(PermissionHelper.hasStoragePermission(app));
    }
}
