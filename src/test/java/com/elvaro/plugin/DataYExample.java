/*
 * Builds a Robolectric activity in place of the host, runs DataY.fInit on it, stores a request
 * tail, then prints each static field DataY filled so the values can be checked by eye. fInit must
 * run first, because the prints only read the static state it leaves behind, and nothing is
 * asserted.
 */
package com.elvaro.plugin;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Does the host's part: Robolectric builds the activity that the Unity player would be, the
 * plug-in is set up on it, and what it filled is printed. Run with mvn -q test -Dtest=DataYExample.
 */
@RunWith(RobolectricTestRunner.class)
public class DataYExample {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataY.fInit(activity);
        DataY.fSetRequestTail("&uid=42");
        System.out.println("DISPLAY_WIDTH=" + DataY.DISPLAY_WIDTH);
        System.out.println("DISPLAY_HEIGHT=" + DataY.DISPLAY_HEIGHT);
        System.out.println("DISPLAY_HEIGHT_DP=" + DataY.DISPLAY_HEIGHT_DP);
        System.out.println("SCREEN_ORIENTATION=" + DataY.SCREEN_ORIENTATION);
        System.out.println("PACKAGE_NAME=" + DataY.PACKAGE_NAME);
        System.out.println("VERSION_NAME=" + DataY.VERSION_NAME);
        System.out.println("VERSION_CODE=" + DataY.VERSION_CODE);
        System.out.println("BANNER_WIDTH_PX=" + DataY.BANNER_WIDTH_PX);
        System.out.println("BANNER_HEIGHT_PX=" + DataY.BANNER_HEIGHT_PX);
        System.out.println("request tail=" + DataY.fGetRequestTail());
    }
}
