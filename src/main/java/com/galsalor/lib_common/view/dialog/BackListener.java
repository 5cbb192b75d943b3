/*
 * Callback that delivers a single selected item typed only as Object.
 */
package com.galsalor.lib_common.view.dialog;

public interface BackListener {
    void onItemSelected(Object object);
}
