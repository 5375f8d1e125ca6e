/*
 * Declares the cloud-to-device messaging permission name as a string constant.
 */
package com.landalia.pianotiles;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.landalia.pianotiles.permission.C2D_MESSAGE";
    }
}
