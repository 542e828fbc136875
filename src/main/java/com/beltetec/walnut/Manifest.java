package com.beltetec.walnut;

/**
 * 自定义权限
 */

public final class Manifest {
    /**
     * Permission name strings, each prefixed with the application id com.beltetec.walnut.
     */
    public static final class permission {
        public static final String PROCESS_PUSH_MSG = "com.beltetec.walnut.permission.PROCESS_PUSH_MSG";

        public static final String PUSH_PROVIDER = "com.beltetec.walnut.permission.PUSH_PROVIDER";

        public static final String PUSH_WRITE_PROVIDER = "com.beltetec.walnut.permission.PUSH_WRITE_PROVIDER";
    }
}
