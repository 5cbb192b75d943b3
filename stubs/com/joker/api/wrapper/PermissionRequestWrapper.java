// Stand-in for the permission library's request builder (com.joker.api, permissions4m): the
// permissions and their request codes, the settings page type, and whether to ask again at once
// without the rationale step; request() runs the request for the target.
package com.joker.api.wrapper;

import com.joker.api.Permissions4M;

public class PermissionRequestWrapper {
    private final Object target;
    private String[] permissions = new String[0];
    private int[] requestCodes = new int[0];
    private int pageType;
    private boolean requestOnRationale;

    public PermissionRequestWrapper(Object target) {
        this.target = target;
    }

    public PermissionRequestWrapper requestPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequestWrapper requestCodes(int... codes) {
        this.requestCodes = codes;
        return this;
    }

    /** Which settings page the intent for a permission denied for good opens (here always the app's details page). */
    public PermissionRequestWrapper requestPageType(int pageType) {
        this.pageType = pageType;
        return this;
    }

    /** Asks the system again straight away, the rationale having been shown already. */
    public PermissionRequestWrapper requestOnRationale() {
        this.requestOnRationale = true;
        return this;
    }

    public void request() {
        for (int i = 0; i < permissions.length; i++) {
            int code = requestCodes.length == 0 ? 0 : requestCodes[Math.min(i, requestCodes.length - 1)];
            Permissions4M.request(target, permissions[i], code, requestOnRationale);
        }
    }
}
