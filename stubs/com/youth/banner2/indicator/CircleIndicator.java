// Stand-in for the banner library's 2.x CircleIndicator under com.youth.banner2, for layouts that
// name it: the served com.youth.banner.indicator.CircleIndicator (dots drawn from its config).
package com.youth.banner2.indicator;

import android.content.Context;
import android.util.AttributeSet;

public class CircleIndicator extends com.youth.banner.indicator.CircleIndicator {

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
