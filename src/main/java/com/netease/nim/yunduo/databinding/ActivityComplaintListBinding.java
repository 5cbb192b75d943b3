/*
 * Gives typed, non-null access to the views of the activity_complaint_list layout: a navigation
 * bar held as its own binding, a SmartRefreshLayout with a RecyclerView, a no-data panel with an
 * image and a hint, and two text views. The static inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap a tree that was already inflated from it. Each overload
 * without a component argument passes the default component, so all paths end in the same
 * ViewDataBinding call. The constructor only stores references that a subclass has already found;
 * nothing is looked up here.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityComplaintListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvSearchProdNodata;

  /**
   * The included layout is held as a binding rather than a View, so its own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutNavigationBinding navigation;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvCaseRecords;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvSearchProdNodataHint;

  /**
   * Stores each reference exactly as given. _localFieldCount tells the base class how many
   * observed fields it must make room for.
   */
  protected ActivityComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgvSearchProdNodata, LayoutNavigationBinding navigation,
      RelativeLayout rlNoData, RecyclerView rvComplaint, SmartRefreshLayout srlLayout,
      TextView tvCaseRecords, TextView tvComplaint, TextView tvSearchProdNodataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvSearchProdNodata = imgvSearchProdNodata;
    this.navigation = navigation;
    this.rlNoData = rlNoData;
    this.rvComplaint = rvComplaint;
    this.srlLayout = srlLayout;
    this.tvCaseRecords = tvCaseRecords;
    this.tvComplaint = tvComplaint;
    this.tvSearchProdNodataHint = tvSearchProdNodataHint;
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_complaint_list into root's context. The tree is added to root only when
    // attachToRoot is true; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityComplaintListBinding>inflateInternal(inflater, R.layout.activity_complaint_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned tree is detached, and the caller must add
    // it, for example through setContentView.
    return ViewDataBinding.<ActivityComplaintListBinding>inflateInternal(inflater, R.layout.activity_complaint_list, null, false, component);
  }

  public static ActivityComplaintListBinding bind(@NonNull View view) {
    // Binds with the default component to a view that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityComplaintListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view, and the cast narrows
    // its general ViewDataBinding result to this type.
    return (ActivityComplaintListBinding)bind(component, view, R.layout.activity_complaint_list);
  }
}
