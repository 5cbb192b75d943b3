package com.galsalor.lib_common.permission;

/**
 * Outcome of a runtime-permission request made through ApplyPermissionActivity.
 */
public interface PermissionRequestCallback {
    /**
     * Every permission asked for is granted.
     */
    void permissionSuccess();

    /**
     * Refused, and the system will not ask again ("don't ask again" was chosen).
     */
    void permissionDenied();

    /**
     * Refused this time; asking again is possible.
     */
    void permissionCancled();
}
