/*
 * Blocks link handling on a TextView while a running ValueAnimator sits in its tag; otherwise
 * touches go to normal link handling.
 */
package com.galsalor.lib_common.utils.ai;

import android.animation.ValueAnimator;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementMethodExt extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Returning true consumes the event, so a tap during the animation opens no link.
        if (widget.getTag() instanceof ValueAnimator && ((ValueAnimator) widget.getTag()).isRunning()) return true;
        return super.onTouchEvent(widget, buffer, event);
    }
}
