// Stand-in for the banner library's 2.x OnPageChangeListener under com.youth.banner2: the served
// com.youth.banner.listener.OnPageChangeListener (scrolled, selected, state changed; real positions).
package com.youth.banner2.listener;

public interface OnPageChangeListener extends com.youth.banner.listener.OnPageChangeListener {
}
