package com.netease.nim.yunduo.ui.mine.permission;

/**
 * The buttons of the permission dialog (PermissionDialogFgm): the left one (cancel, or confirm in
 * revoke mode) and the right one (ok).
 */
public interface PermissionCallback {
    void handleComEventCancel();

    void handleComEventOk();
}
