/*
 * A LinearLayout that supplies its own CoordinatorLayout behavior. Inside a CoordinatorLayout,
 * getBehavior hands over a BottomSheetBehavior: the one passed to setBehavior if it was called
 * first, otherwise one created on demand.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 底部抽屉（选词填空的子题）：放在 CoordinatorLayout 里，setBehavior 把 BottomSheetBehavior 挂到自身。
 */
public class BottomSheetLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {

    private BottomSheetBehavior<LinearLayout> behavior;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setBehavior(BottomSheetBehavior behavior) {
        this.behavior = behavior;
        // Layout params exist only once the view has a parent. If it is not yet in a
        // CoordinatorLayout, the behavior is only stored, and getBehavior returns it later.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).setBehavior(behavior);
        }
    }

    @NonNull
    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        // Created on the first call and then kept, so repeated calls return the same instance.
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>();
        }
        return behavior;
    }
}
