/*
 * Callbacks from SwipeScrollView: menu toggles, row taps and menu-button taps.
 */
package com.galsalor.lib_im.widget;

import android.view.View;

public interface OnSwipeListener {

    void onSwipe(boolean direction, View view);

    void onClick();

    void onMenuClick(int index);
}
