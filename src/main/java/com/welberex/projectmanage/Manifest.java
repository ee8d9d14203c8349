/*
 * Holds two permission name strings under the app's package as constants in a nested permission
 * class, so code can refer to them by field instead of by literal.
 */
package com.welberex.projectmanage;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.welberex.projectmanage.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.welberex.projectmanage.permission.MIPUSH_RECEIVE";
    }
}
