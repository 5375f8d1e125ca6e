/*
 * Declares the cloud-to-device messaging permission name as a string constant.
 */
package com.elvaro.plugin;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.landalia.pianotiles.permission.C2D_MESSAGE";
    }
}
