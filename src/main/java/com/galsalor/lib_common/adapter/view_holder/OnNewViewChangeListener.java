/*
 * Single no-argument click callback that implementers use to apply UI changes.
 */
package com.galsalor.lib_common.adapter.view_holder;

public interface OnNewViewChangeListener {
    /**
     * 统一在回调中出来相应的UI执行效果
     */
    void OnClick();
}
