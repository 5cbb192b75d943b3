/*
 * Declares the typed handle to the activity_ai_dialog layout, a DrawerLayout root that holds two
 * RecyclerViews, a SmartRefreshLayout, an EditText and several image, text and container views, 18
 * in all. Each view is a public final field that the constructor sets once. The subclass builds
 * the object by pulling views out of an array of mapped slots and passing them in this
 * constructor's parameter order, so that order and the slot choices must stay in step. The static
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.activity_ai_dialog, and the
 * bind overloads call the library bind lookup, using the default DataBindingComponent when none is
 * passed.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_ai_dialog, holding its 18 views. Every field is final and set once by the constructor.
 */
public abstract class ActivityAiDialogBinding extends ViewDataBinding {
    /**
     * Root of the layout. The subclass takes it from slot 0 and clears its tag.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * Found by the ed_send id in slot 2. This binding sets no text and no listener on it.
     */
    @NonNull
    public final EditText edSend;
    @NonNull
    public final ImageView imgvNavLeftIcon;
    @NonNull
    public final ImageView ivHistoryDialog;
    @NonNull
    public final ImageView ivNewDialog;
    @NonNull
    public final ImageView ivPopup;
    @NonNull
    public final LinearLayout llCreateNewDialog;
    @NonNull
    public final LinearLayout llHistoricalDialog;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * SmartRefreshLayout from the scwang library. This binding only holds it and configures no
     * refresh behaviour.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final RelativeLayout rlNavContainer;
    /**
     * One of two separate RecyclerViews, with rvDialog below it. A RecyclerView shows nothing
     * until it gets an adapter and a layout manager, and this binding sets neither.
     */
    @NonNull
    public final RecyclerView rvAiDialogHistory;
    @NonNull
    public final RecyclerView rvDialog;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvNavCentreText;
    @NonNull
    public final TextView tvNewDialog;
    @NonNull
    public final TextView tvTips;

    /**
     * The view parameters follow the field order, which is alphabetical by name, not layout order.
     * For example, edSend is second here but comes from slot 2, and tvTips is last but comes from
     * slot 1.
     */
    protected ActivityAiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, EditText edSend, ImageView imgvNavLeftIcon, ImageView ivHistoryDialog
        , ImageView ivNewDialog, ImageView ivPopup, LinearLayout llCreateNewDialog, LinearLayout llHistoricalDialog
        , LinearLayout llTitle, SmartRefreshLayout refreshLayout, RelativeLayout rlLeft, RelativeLayout rlNavContainer
        , RecyclerView rvAiDialogHistory, RecyclerView rvDialog, TextView tvHistory, TextView tvNavCentreText
        , TextView tvNewDialog, TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.edSend = edSend;
        this.imgvNavLeftIcon = imgvNavLeftIcon;
        this.ivHistoryDialog = ivHistoryDialog;
        this.ivNewDialog = ivNewDialog;
        this.ivPopup = ivPopup;
        this.llCreateNewDialog = llCreateNewDialog;
        this.llHistoricalDialog = llHistoricalDialog;
        this.llTitle = llTitle;
        this.refreshLayout = refreshLayout;
        this.rlLeft = rlLeft;
        this.rlNavContainer = rlNavContainer;
        this.rvAiDialogHistory = rvAiDialogHistory;
        this.rvDialog = rvDialog;
        this.tvHistory = tvHistory;
        this.tvNavCentreText = tvNavCentreText;
        this.tvNewDialog = tvNewDialog;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityAiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root.
        return ViewDataBinding.<ActivityAiDialogBinding>inflateInternal(inflater, R.layout.activity_ai_dialog, null, false, component);
    }
    public static ActivityAiDialogBinding bind(@NonNull View view) {
        // Binds a view that is already inflated. The cast in the two-argument form fails for a
        // view of another layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_ai_dialog.
        return (ActivityAiDialogBinding)bind(component, view, R.layout.activity_ai_dialog);
    }
}
