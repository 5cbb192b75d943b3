/*
 * Declares the typed handles for activity_single_message and the static ways to obtain them. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, using
 * DataBindingUtil's default component when none is given. The bind overloads instead wrap a view
 * that is already inflated. Either path returns the concrete subclass, which fills the eleven
 * final fields once in its constructor; header is a nested binding, not a View.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.unionim.KeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_single_message, holding its eleven fields; header is the binding of an included layout.
 */
public abstract class ActivitySingleMessageBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final KeyboardLayout keyBoardLl;
    @NonNull
    public final RecyclerView messageChatRlv;
    @NonNull
    public final ImageView openImg;
    @NonNull
    public final LinearLayout panelLl;
    @NonNull
    public final LinearLayout panelPicLl;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout sendLl;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final TextView tvImage;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable local
     * fields. The views are stored as given with no null checks, so a subclass must pass them in
     * exactly this order, header first and tvImage last.
     */
    protected ActivitySingleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, EditText inputEdit, KeyboardLayout keyBoardLl, RecyclerView messageChatRlv
        , ImageView openImg, LinearLayout panelLl, LinearLayout panelPicLl, SmartRefreshLayout refreshLayout
        , LinearLayout sendLl, TextView sendText, TextView tvImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.inputEdit = inputEdit;
        this.keyBoardLl = keyBoardLl;
        this.messageChatRlv = messageChatRlv;
        this.openImg = openImg;
        this.panelLl = panelLl;
        this.panelPicLl = panelPicLl;
        this.refreshLayout = refreshLayout;
        this.sendLl = sendLl;
        this.sendText = sendText;
        this.tvImage = tvImage;
    }

    @NonNull
    public static ActivitySingleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal infers the return type from the assignment, so no explicit type argument
        // is needed here, unlike the overload below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySingleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so layout params on the layout's
        // root element are not applied until the view is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySingleMessageBinding>inflateInternal(inflater, R.layout.activity_single_message, null, false, component);
    }
    public static ActivitySingleMessageBinding bind(@NonNull View view) {
        // Use this for a view inflated from the layout without a binding; it resolves to the
        // deprecated overload with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySingleMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_single_message.
        return (ActivitySingleMessageBinding)bind(component, view, R.layout.activity_single_message);
    }
}
