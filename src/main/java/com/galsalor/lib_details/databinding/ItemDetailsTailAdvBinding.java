/*
 * Gives typed access to nine views of item_details_tail_adv: two ImageViews, two LinearLayouts and
 * five TextViews, each a final field set once. The static inflate methods load that layout through
 * inflateInternal, and bind wraps an already inflated tree. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it. A concrete subclass
 * locates the views and hands them to the protected constructor.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_tail_adv.
 */
public abstract class ItemDetailsTailAdvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advIcon;

  @NonNull
  public final TextView advName;

  @NonNull
  public final TextView iconVideoStatus;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final LinearLayout llAdv;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView tvAdType;

  @NonNull
  public final TextView tvAdvShowtag;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow the fields' declaration order. The superclass receives only the component,
   * the root and the local field count.
   */
  protected ItemDetailsTailAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advIcon, TextView advName, TextView iconVideoStatus, ImageView ivLiveing,
      LinearLayout llAdv, LinearLayout llLiveing, TextView tvAdType, TextView tvAdvShowtag,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advIcon = advIcon;
    this.advName = advName;
    this.iconVideoStatus = iconVideoStatus;
    this.ivLiveing = ivLiveing;
    this.llAdv = llAdv;
    this.llLiveing = llLiveing;
    this.tvAdType = tvAdType;
    this.tvAdvShowtag = tvAdvShowtag;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemDetailsTailAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once. With false, it only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsTailAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsTailAdvBinding>inflateInternal(inflater, R.layout.item_details_tail_adv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsTailAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsTailAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the result has no parent and no layout parameters from one.
    return ViewDataBinding.<ItemDetailsTailAdvBinding>inflateInternal(inflater, R.layout.item_details_tail_adv, null, false, component);
  }

  public static ItemDetailsTailAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsTailAdvBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the lookup for this layout id returns to this binding type.
    return (ItemDetailsTailAdvBinding)bind(component, view, R.layout.item_details_tail_adv);
  }
}
