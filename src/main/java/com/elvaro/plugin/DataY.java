/*
 * Holds process-wide display, package and banner-size values that fInit fills in from an Activity,
 * along with enums naming ad networks and ad kinds and one request tail string. Callers run fInit
 * before reading the size or package fields. The request tail is kept apart and is read and
 * written only through two synchronized accessors.
 */
package com.elvaro.plugin;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

public class DataY {
    public static final int BANNER_ALIGN_BOTTOM = 1;
    public static final int BANNER_ALIGN_TOP = 0;
    public static int BANNER_HEIGHT_PX;
    public static int BANNER_WIDTH_PX;
    public static int DISPLAY_HEIGHT;
    public static int DISPLAY_HEIGHT_DP;
    public static int DISPLAY_WIDTH;
    public static final String DOMAIN = "http://v2.ads.example/";
    public static String PACKAGE_NAME;
    /**
     * Only the two synchronized accessors below touch this field, so reads and writes are
     * serialized on the DataY class lock.
     */
    private static String REQUEST_TAIL;
    public static int SCREEN_ORIENTATION;
    public static final String TEST_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
    public static final String TEST_INTER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTER_UNIT_ID";
    public static String VERSION_CODE;
    public static String VERSION_NAME;

    public enum AdsNetworks {
        NO_NETWORK,
        VIP,
        YOVO,
        ADMOB,
        FACEBOOK
    }

    public enum AdsType {
        BANNER("banner"),
        INTER("inter");
        
        /**
         * Holds the lowercase label given to the constructor, for example INTER.NAME is "inter".
         */
        public String NAME;

        AdsType(String name) {
            this.NAME = name;
        }
    }

    /**
     * Fills the statics above once. Before it runs, ints read 0 and strings read null.
     */
    public static void fInit(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DISPLAY_WIDTH = metrics.widthPixels;
        DISPLAY_HEIGHT = metrics.heightPixels;
        SCREEN_ORIENTATION = activity.getResources().getConfiguration().orientation;
        // A null result makes all three package fields below take their fixed fallback literals.
        PackageInfo packageInfo = fGetPackageInfo(activity);
        PACKAGE_NAME = packageInfo != null ? packageInfo.packageName : "com.example.carwash";
        VERSION_NAME = packageInfo != null ? packageInfo.versionName : "1.0.1";
        VERSION_CODE = packageInfo != null ? String.valueOf(packageInfo.versionCode) : "1";
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts pixel height to dp, for example 1920 px at density 3.0 gives 640 dp.
        DISPLAY_HEIGHT_DP = (int) (DISPLAY_HEIGHT / density);
        // At 640 dp this branch gives 3.0 × 50 = 150 px; a fractional product such as 2.625 × 50 =
        // 131.25 is truncated to 131.
        if (DISPLAY_HEIGHT_DP <= 720) {
            BANNER_HEIGHT_PX = (int) (density * 50.0f);
        } else {
            BANNER_HEIGHT_PX = (int) (density * 90.0f);
        }
        // The banner spans the full pixel width captured above.
        BANNER_WIDTH_PX = DISPLAY_WIDTH;
    }

    /**
     * Returns null when there is no PackageManager or the app's own package name is not found.
     */
    private static PackageInfo fGetPackageInfo(Activity context) {
        PackageManager manager = context.getPackageManager();
        if (manager != null) {
            try {
                return manager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    public static synchronized void fSetRequestTail(String tail) {
        REQUEST_TAIL = tail;
    }

    public static synchronized String fGetRequestTail() {
        return REQUEST_TAIL;
    }
}
