/*
 * Exposes ten views of the item_details_head layout as final fields: text views, containers, an
 * image and a RelativeLayout. It also provides static factories that inflate the layout or bind a
 * view already built from it. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those pass this layout's id to the
 * ViewDataBinding base class, which creates the subclass that assigns the fields.
 */
package com.galsalor.lib_details.databinding;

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

import com.galsalor.lib_details.R;

/**
 * Views of item_details_head.
 */
public abstract class ItemDetailsHeadBinding extends ViewDataBinding {
  /**
   * Like every field here, this is assigned once from the constructor and annotated non-null, so
   * callers need no null check after binding.
   */
  @NonNull
  public final TextView isSubscribedText;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlAbstract;

  /**
   * This LinearLayout and itemLl share a type. Each one must come from the slot mapped to its own
   * id, or code that reads them would act on the wrong container.
   */
  @NonNull
  public final LinearLayout titleDetailLl;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAuthorAddDate;

  @NonNull
  public final TextView tvAuthorFollow;

  @NonNull
  public final TextView tvAuthorOther;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ten views arrive in alphabetical field order. With five TextView parameters, a misordered
   * argument compiles silently but fills the wrong field.
   */
  protected ItemDetailsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isSubscribedText, LinearLayout itemLl, ImageView ivVip, RelativeLayout rlAbstract,
      LinearLayout titleDetailLl, TextView tvAbstract, TextView tvAuthorAddDate,
      TextView tvAuthorFollow, TextView tvAuthorOther, TextView tvTitle) {
    // The base constructor must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.isSubscribedText = isSubscribedText;
    this.itemLl = itemLl;
    this.ivVip = ivVip;
    this.rlAbstract = rlAbstract;
    this.titleDetailLl = titleDetailLl;
    this.tvAbstract = tvAbstract;
    this.tvAuthorAddDate = tvAuthorAddDate;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvAuthorOther = tvAuthorOther;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root. Otherwise root only provides layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<ItemDetailsHeadBinding>inflateInternal(inflater, R.layout.item_details_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller places.
    return ViewDataBinding.<ItemDetailsHeadBinding>inflateInternal(inflater, R.layout.item_details_head, null, false, component);
  }

  public static ItemDetailsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_details_head layout.
    return (ItemDetailsHeadBinding)bind(component, view, R.layout.item_details_head);
  }
}
