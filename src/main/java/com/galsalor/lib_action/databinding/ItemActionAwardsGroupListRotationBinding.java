/*
 * Declares the ten public view fields of the item_action_awards_group_list_rotation layout: two
 * RecyclerViews, a CardView, two image views, text views and their containers. It also provides
 * static factories for an instance. The inflate overloads fill in the missing parent, attach flag
 * or component and call ViewDataBinding.inflateInternal with this layout's id. The bind overloads
 * wrap an already inflated view. The protected constructor only stores views a subclass has
 * already looked up.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_awards_group_list_rotation.
 */
public abstract class ItemActionAwardsGroupListRotationBinding extends ViewDataBinding {
  /**
   * Every field is final and declared non-null, so each must be found in the layout and is set
   * once.
   */
  @NonNull
  public final RecyclerView bottomRv;

  @NonNull
  public final CardView headCv;

  @NonNull
  public final RecyclerView headRv;

  @NonNull
  public final TextView one;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final LinearLayout showNumberLl;

  @NonNull
  public final TextView showNumberText;

  @NonNull
  public final RelativeLayout showRl;

  @NonNull
  public final TextView two;

  @NonNull
  public final ImageView videoImg;

  /**
   * Subclasses must pass views in exactly this order; a swapped pair of the same type would
   * silently fill the wrong fields. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemActionAwardsGroupListRotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRv, CardView headCv, RecyclerView headRv, TextView one, ImageView showImg,
      LinearLayout showNumberLl, TextView showNumberText, RelativeLayout showRl, TextView two,
      ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRv = bottomRv;
    this.headCv = headCv;
    this.headRv = headRv;
    this.one = one;
    this.showImg = showImg;
    this.showNumberLl = showNumberLl;
    this.showNumberText = showNumberText;
    this.showRl = showRl;
    this.two = two;
    this.videoImg = videoImg;
  }

  @NonNull
  public static ItemActionAwardsGroupListRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the item is returned
    // unattached.
    return ViewDataBinding.<ItemActionAwardsGroupListRotationBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_rotation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionAwardsGroupListRotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionAwardsGroupListRotationBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_rotation, null, false, component);
  }

  public static ItemActionAwardsGroupListRotationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionAwardsGroupListRotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind for this layout id.
    return (ItemActionAwardsGroupListRotationBinding)bind(component, view, R.layout.item_action_awards_group_list_rotation);
  }
}
