/*
 * Tests AssetInstaller.copyAssetToPath by copying into a TemporaryFolder that JUnit deletes after
 * each test. The expected outcomes are true with a byte-for-byte copy for a real asset, and false
 * with no file for a missing one.
 */
package com.cw.platform.core.manager2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AssetInstallerTest {

    /** An asset that the Android framework serves to every application. */
    private static final String ASSET = "images/android-logo-mask.png";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void copyAssetToPath_copiesBytesIntoNewFolders() throws IOException {
        // Neither a nor b exists yet, so the copy has to create the parent folders.
        File target = new File(tmp.getRoot(), "a/b/logo.png");

        assertTrue(new AssetInstaller().copyAssetToPath(app, ASSET, target.getPath()));

        // The expected bytes are read straight from the same asset, so the check holds whatever
        // image the framework ships.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        try (InputStream is = app.getAssets().open(ASSET)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) > 0) {
                expected.write(buf, 0, n);
            }
        }
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(target.toPath()));
    }

    @Test
    public void copyAssetToPath_missingAsset_givesFalse() {
        File target = new File(tmp.getRoot(), "missing.bin");
        assertFalse(new AssetInstaller().copyAssetToPath(app, "no/such/asset", target.getPath()));
        // A failed copy is expected to leave no file at the target.
        assertFalse(target.exists());
    }
}
