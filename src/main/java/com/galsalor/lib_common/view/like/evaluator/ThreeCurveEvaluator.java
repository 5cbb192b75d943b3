/*
 * Computes a point on a cubic Bézier curve from the animator's start and end values and two fixed
 * control points, for use as an animator's TypeEvaluator.
 */
package com.galsalor.lib_common.view.like.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class ThreeCurveEvaluator implements TypeEvaluator<PointF> {

    private final PointF mControlP1;
    private final PointF mControlP2;

    public ThreeCurveEvaluator(PointF control1, PointF control2) {
        mControlP1 = control1;
        mControlP2 = control2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF onCurve = new PointF();

        // Each coordinate weights start, control 1, control 2 and end by (1-t)³, 3(1-t)²t,
        // 3(1-t)t² and t³. Example: t = 0.5 gives 1/8, 3/8, 3/8, 1/8, and t = 0 or 1 returns the
        // start or end point exactly.
        onCurve.x = (float) Math.pow(1 - t, 3) * startValue.x
                + (float) Math.pow(1 - t, 2) * 3 * t * mControlP1.x
                + (float) Math.pow(t, 2) * (3 * (1 - t)) * mControlP2.x
                + (float) Math.pow(t, 3) * endValue.x;
        onCurve.y = (float) Math.pow(1 - t, 3) * startValue.y
                + (float) Math.pow(1 - t, 2) * 3 * t * mControlP1.y
                + 3 * (1 - t) * t * t * mControlP2.y
                + (float) Math.pow(t, 3) * endValue.y;

        return onCurve;
    }
}
