/*
 * Checks with Robolectric what DataY.fInit reads from an activity: pixel and dp sizes,
 * orientation, package name and versions, and a banner size derived from the screen. It also
 * covers the fallback when the package lookup fails, the request tail passing between threads, and
 * whether both generated Manifest classes name the same permission. Every test calls fInit itself,
 * since the fields are static and keep what the last call left.
 */
package com.elvaro.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Configuration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataYTest {

    /**
     * Qualifiers are set before the activity is built so its display uses them, and fInit then
     * refills every static field from that activity.
     */
    private static void initOn(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        DataY.fInit(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void fInitReadsScreenPackageAndBanner() {
        // 360 by 640 dp at a factor of 3 gives 1080 by 1920 pixels, and a 50 dp banner gives 150
        // pixels across the full width.
        initOn("w360dp-h640dp-xxhdpi");
        assertEquals(1080, DataY.DISPLAY_WIDTH);
        assertEquals(1920, DataY.DISPLAY_HEIGHT);
        assertEquals(640, DataY.DISPLAY_HEIGHT_DP);
        assertEquals(Configuration.ORIENTATION_PORTRAIT, DataY.SCREEN_ORIENTATION);
        assertEquals(150, DataY.BANNER_HEIGHT_PX);
        assertEquals(1080, DataY.BANNER_WIDTH_PX);
        assertEquals("com.landalia.pianotiles", DataY.PACKAGE_NAME);
        assertEquals("1.1", DataY.VERSION_NAME);
        assertEquals("2", DataY.VERSION_CODE);
    }

    @Test
    public void bannerIsTallerAbove720dpAndFollowsLandscape() {
        // At mdpi one dp is one pixel, so these lines pin the step: a 720 dp tall screen gets 50
        // pixels and a 721 dp screen gets 90.
        initOn("w400dp-h720dp-mdpi");
        assertEquals(50, DataY.BANNER_HEIGHT_PX);
        initOn("w400dp-h721dp-mdpi");
        assertEquals(90, DataY.BANNER_HEIGHT_PX);
        // In landscape at xhdpi, with a factor of 2, the height is 360 dp, below the step, so the
        // banner is 100 pixels and spans 1280.
        initOn("w640dp-h360dp-land-xhdpi");
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, DataY.SCREEN_ORIENTATION);
        assertEquals(360, DataY.DISPLAY_HEIGHT_DP);
        assertEquals(100, DataY.BANNER_HEIGHT_PX);
        assertEquals(1280, DataY.BANNER_WIDTH_PX);
    }

    @Test
    public void fInitFallsBackWhenThePackageIsUnknown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With the package removed the lookup fails, so fInit has to take the name and versions
        // from its fixed defaults.
        shadowOf(activity.getPackageManager()).removePackage(activity.getPackageName());
        DataY.fInit(activity);
        assertEquals("com.example.carwash", DataY.PACKAGE_NAME);
        assertEquals("1.0.1", DataY.VERSION_NAME);
        assertEquals("1", DataY.VERSION_CODE);
    }

    @Test
    public void requestTailSetOnOneThreadIsReadOnAnother() throws Exception {
        Thread writer = new Thread(() -> DataY.fSetRequestTail("&uid=7"));
        writer.start();
        // join ensures the writer's store is finished before this thread reads it.
        writer.join();
        assertEquals("&uid=7", DataY.fGetRequestTail());
    }

    @Test
    public void bothManifestsNameThePermissionTheAppDeclaresAndUses() throws Exception {
        // The app's package must both request and declare the permission.
        assertEquals(com.landalia.pianotiles.Manifest.permission.C2D_MESSAGE, Manifest.permission.C2D_MESSAGE);
        PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = manager.getPackageInfo("com.landalia.pianotiles", PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
        PermissionInfo declared = manager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals("com.landalia.pianotiles", declared.packageName);
    }
}
