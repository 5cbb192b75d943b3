/*
 * A text view that draws a dark drop shadow behind its text. The shadow is set up in the
 * constructor and switched with setShadowEnabled, which turns it on or off and swaps the layer
 * type.
 */
package com.galsalor.lib_common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 包裹文字，边缘阴影阻影文字（底层实现 文字阻影）
 */
public class WrapTextView extends AppCompatTextView {

    private static final int SHADOW_COLOR = Color.parseColor("#452A00");
    private static final float BLUR_DP = 2.0f;    // 阴影半径
    private static final float OFFSET_X_DP = 1.0f;  // X方向偏移
    private static final float OFFSET_Y_DP = 1.0f;  // Y方向偏移

    private boolean shadowEnabled = true;

    public WrapTextView(Context context) {
        this(context, null);
    }

    public WrapTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShadow();
    }

    private void applyShadow() {
        if (shadowEnabled) {
            // Sizes are given in dp and converted to pixels here. For example, at density 3 the
            // radius is 6px and each offset is 3px.
            float density = getResources().getDisplayMetrics().density;
            float radius = BLUR_DP * density;
            float dx = OFFSET_X_DP * density;
            float dy = OFFSET_Y_DP * density;

            setShadowLayer(radius, dx, dy, SHADOW_COLOR);
            // 关闭硬件加速以显示阴影效果
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        } else {
            // Turning the shadow off removes it from the paint and switches to a hardware layer.
            getPaint().clearShadowLayer();
            // 恢复硬件加速
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }
        // Forces a redraw so the change shows at once.
        invalidate();
    }

    // 公开方法控制阴影开关
    public void setShadowEnabled(boolean enabled) {
        // The shadow is only reapplied when the value changes, which avoids needless layer
        // switches and redraws.
        if (this.shadowEnabled != enabled) {
            this.shadowEnabled = enabled;
            applyShadow();
        }
    }
}
