/*
 * Gives typed access to the eleven views of the item_search_live layout. Callers either inflate
 * the layout through one of the static inflate methods or attach to an already inflated view
 * through bind. Both routes hand the work to ViewDataBinding, which builds the concrete subclass
 * and passes the found views to the protected constructor. The final fields are then read directly
 * to fill in the row. The overloads without a component pick up DataBindingUtil's default
 * component and forward to the overloads that take one.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_search.R;

public abstract class ItemSearchLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authorLl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView partNameText;

  /**
   * Root of the layout: the implementation takes it from slot 0 of the mapped views, not from an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; each field is
   * then fixed for the binding's lifetime.
   */
  protected ItemSearchLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorLl, ImageView ivCover, ImageView ivHeader, ImageView ivLiveing,
      LinearLayout llLiveing, TextView partNameText, RelativeLayout rlRoot, TextView tvName,
      TextView tvStatus, TextView tvVideoTitle, TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLl = authorLl;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivLiveing = ivLiveing;
    this.llLiveing = llLiveing;
    this.partNameText = partNameText;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchCount = tvWatchCount;
  }

  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLiveBinding>inflateInternal(inflater, R.layout.item_search_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<ItemSearchLiveBinding>inflateInternal(inflater, R.layout.item_search_live, null, false, component);
  }

  public static ItemSearchLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchLiveBinding)bind(component, view, R.layout.item_search_live);
  }
}
