/*
 * Declares the three views of layout_head_lines that callers use: the rvHomeTab list, the
 * statusHomeTab status layout and the tvHomeTabMore text. It also holds the static inflate and
 * bind entry points. Overloads that lack a component fill in DataBindingUtil's default and forward
 * to the ones that call inflateInternal with R.layout.layout_head_lines. The views come in through
 * the protected constructor from the concrete subclass.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.view.MultiStatusLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for layout_head_lines, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class LayoutHeadLinesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHomeTab;
    @NonNull
    public final MultiStatusLayout statusHomeTab;
    @NonNull
    public final TextView tvHomeTabMore;

    /**
     * In the subclass these views come from slots 2, 1 and 3, in that order.
     */
    protected LayoutHeadLinesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvHomeTab, MultiStatusLayout statusHomeTab, TextView tvHomeTabMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeTab = rvHomeTab;
        this.statusHomeTab = statusHomeTab;
        this.tvHomeTabMore = tvHomeTabMore;
    }

    @NonNull
    public static LayoutHeadLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHeadLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent with attachToRoot false gives the root layout params from that parent
        // without adding the root to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_head_lines, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHeadLinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHeadLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless form: the root is inflated detached, so the caller must add it to a
        // container.
        return ViewDataBinding.<LayoutHeadLinesBinding>inflateInternal(inflater, R.layout.layout_head_lines, null, false, component);
    }
    public static LayoutHeadLinesBinding bind(@NonNull View view) {
        // Uses the default component and wraps the given view without inflating anything again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHeadLinesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_head_lines.
        return (LayoutHeadLinesBinding)bind(component, view, R.layout.layout_head_lines);
    }
}
