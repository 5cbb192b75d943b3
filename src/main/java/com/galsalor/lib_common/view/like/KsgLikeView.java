/*
 * Each addFavor call adds one ImageView to this frame, moves it with a ValueAnimator that gets
 * every frame's point from a ThreeCurveEvaluator built with two random control points, and removes
 * the view when the animation ends. Pictures are drawn from the likeImages pool, which the
 * addLikeImage methods append to. Several animations can run at once, each with its own view.
 */
package com.galsalor.lib_common.view.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galsalor.lib_common.view.like.evaluator.ThreeCurveEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Floats like images up from the bottom centre along a random cubic curve, fading them out as
 * they rise. addFavor launches one picture drawn at random from those added with addLikeImage(s).
 */
public class KsgLikeView extends FrameLayout implements IAnimationLayout {
    /**
     * Duplicates are kept, so an id added twice is drawn twice as often; nothing clears the pool.
     */
    private final List<Integer> likeImages = new ArrayList<>();
    private final Random random = new Random();
    /**
     * 36dp in pixels, for example 108 at a density of 3.
     */
    private final int imageSize;

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
    }

    @Override
    public void addFavor() {
        // Before images are added or before layout gives the view a size, the call is dropped
        // rather than queued.
        if (likeImages.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(likeImages.get(random.nextInt(likeImages.size())));
        LayoutParams params = new LayoutParams(imageSize, imageSize);
        addView(imageView, params);

        int width = getWidth();
        int height = getHeight();
        // Starts at the bottom centre: with width 300 and imageSize 108, x is (300 - 108) / 2 = 96
        // and y is height - 108.
        PointF start = new PointF((width - imageSize) / 2f, height - imageSize);
        // Ends at the top with x in [0, width - imageSize). The max with 1 keeps the nextInt bound
        // positive when the view is narrower than the image, and then x is 0.
        PointF end = new PointF(random.nextInt(Math.max(1, width - imageSize)), 0);
        // The control points lie anywhere across the width at three quarters and one quarter of
        // the height, for example y 600 and 200 when height is 800.
        PointF control1 = new PointF(random.nextInt(Math.max(1, width)), height * 3 / 4f);
        PointF control2 = new PointF(random.nextInt(Math.max(1, width)), height / 4f);
        ValueAnimator animator = ValueAnimator.ofObject(new ThreeCurveEvaluator(control1, control2), start, end);
        animator.setDuration(2500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            imageView.setX(point.x);
            imageView.setY(point.y);
            // Fades linearly with time: 1250 ms into the 2500 ms run, the fraction is 0.5 and so
            // is the alpha.
            imageView.setAlpha(1 - animation.getAnimatedFraction());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the finished view keeps the frame from filling up with spent images.
                removeView(imageView);
            }
        });
        animator.start();
    }

    @Override
    public void addLikeImage(int resourceId) {
        likeImages.add(resourceId);
    }

    @Override
    public void addLikeImages(List<Integer> resourceIds) {
        likeImages.addAll(resourceIds);
    }

    @Override
    public void addLikeImages(Integer... resourceIds) {
        likeImages.addAll(Arrays.asList(resourceIds));
    }
}
