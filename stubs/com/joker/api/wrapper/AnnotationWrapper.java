// Stand-in for the permission library's AnnotationWrapper (com.joker.api, permissions4m), not served:
// PermissionsProxy is what its annotation processor generates per class as <Class>$$PermissionsProxy
// (the tree holds such proxies); Permissions4M finds it by that name and reports through it.
package com.joker.api.wrapper;

import android.content.Intent;

public class AnnotationWrapper {

    public interface PermissionsProxy<T> {

        void granted(T object, int code);

        void denied(T object, int code);

        void rationale(T object, int code);

        boolean customRationale(T object, int code);

        void intent(T object, int code, Intent intent);

        void startSyncRequestPermissionsMethod(T object);
    }
}
