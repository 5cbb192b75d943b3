/*
 * Exposes the two views of logistics_company_action_sheet as typed fields. Its static factories
 * either inflate the layout fresh or wrap a view already inflated from it. The non-deprecated
 * inflate and bind overloads pass the default binding component to the deprecated overloads, and
 * those call into ViewDataBinding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for logistics_company_action_sheet, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class LogisticsCompanyActionSheetBinding extends ViewDataBinding {
    /**
     * Both fields come from slots that the subclass fills from the inflated tree.
     */
    @NonNull
    public final View mainBg;
    @NonNull
    public final RecyclerView sheetList;

    /**
     * _localFieldCount tells the base class how many observed fields a subclass tracks.
     * LogisticsCompanyActionSheetBindingImpl passes 0.
     */
    protected LogisticsCompanyActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mainBg, RecyclerView sheetList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBg = mainBg;
        this.sheetList = sheetList;
    }

    /**
     * Root may be null. With a parent and attachToRoot true, the new tree is added to that parent.
     */
    @NonNull
    public static LogisticsCompanyActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogisticsCompanyActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id given here decides which layout is inflated and which binding class backs
        // the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.logistics_company_action_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static LogisticsCompanyActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogisticsCompanyActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree itself.
        return ViewDataBinding.<LogisticsCompanyActionSheetBinding>inflateInternal(inflater, R.layout.logistics_company_action_sheet, null, false, component);
    }
    /**
     * Wraps a view that was already inflated, using the default component.
     */
    public static LogisticsCompanyActionSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogisticsCompanyActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from logistics_company_action_sheet.
        return (LogisticsCompanyActionSheetBinding)bind(component, view, R.layout.logistics_company_action_sheet);
    }
}
