// Stand-in for ShapeBlurView (net.center.blurview), which no registry serves: a blurred-background
// view, and the builder of its options the code calls.
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Builder build(Context context) {
        return new Builder(context);
    }

    /** The blur options: mode, radius, corner radius and border width. */
    public static class Builder {
        private final Context context;
        private int blurMode;
        private float blurRadius;
        private int cornerUnit;
        private float cornerRadius;
        private float borderWidth;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setBlurMode(int blurMode) {
            this.blurMode = blurMode;
            return this;
        }

        public Builder setBlurRadius(float blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }

        /** unit is a TypedValue unit (0: px). */
        public Builder setCornerRadius(int unit, float radius) {
            this.cornerUnit = unit;
            this.cornerRadius = radius;
            return this;
        }

        public Builder setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }
    }
}
