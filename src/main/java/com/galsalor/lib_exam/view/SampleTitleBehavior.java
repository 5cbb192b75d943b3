/*
 * Holds the child up by its full height while a RecyclerView it depends on is at its first
 * recorded position, and lowers it into place as that list moves up toward the child's height.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class SampleTitleBehavior extends CoordinatorLayout.Behavior<View> {

    private float deltaY;//收缩起始位置


    public SampleTitleBehavior() {
        super();
    }

    public SampleTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight();
        }

        float y = dependency.getY() - child.getHeight();
        if (y < 0)
            y = 0;
        // Example: deltaY 200 and child height 100; with the dependency at 300 the ratio is 1 and
        // the translation is -100, and at 100 or less y clamps to 0 and the child sits in place.
        child.setTranslationY(-(y / deltaY) * child.getHeight());

        return true;
    }
}
