/*
 * Holds ten views of the item_action_details_review layout as final fields: two LinearLayouts, an
 * ImageView, a plain View and six TextViews. Static methods return an instance by inflating that
 * layout or by binding to a tree made from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which name the layout resource.
 * The constructor sets each field once, in the order of its parameters.
 */
package com.galsalor.lib_action.databinding;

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

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_review.
 */
public abstract class ItemActionDetailsReviewBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id card_list_ll.
   */
  @NonNull
  public final LinearLayout cardListLl;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed only as View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * The LinearLayout with id word_list_ll. It is stored in the last field, though it has the
   * lowest slot in the mapping table.
   */
  @NonNull
  public final LinearLayout wordListLl;

  /**
   * The parameters are in alphabetical order by name, from cardListLl to wordListLl. Any caller
   * must pass the views in exactly this order, or it will assign the wrong view to a field or fail
   * a cast.
   */
  protected ItemActionDetailsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardListLl, ImageView ivCover, View line, TextView tvFirstTitle,
      TextView tvGroupName, TextView tvName, TextView tvTip, TextView tvTitle, TextView tvTwoTitle,
      LinearLayout wordListLl) {
    // The parent gets only the component, the root and the local field count. The ten views stay
    // in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardListLl = cardListLl;
    this.ivCover = ivCover;
    this.line = line;
    this.tvFirstTitle = tvFirstTitle;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTwoTitle = tvTwoTitle;
    this.wordListLl = wordListLl;
  }

  @NonNull
  public static ItemActionDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true adds the inflated view to root. Passing false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates for the new view tree.
    return ViewDataBinding.<ItemActionDetailsReviewBinding>inflateInternal(inflater, R.layout.item_action_details_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it gets no container layout parameters.
    return ViewDataBinding.<ItemActionDetailsReviewBinding>inflateInternal(inflater, R.layout.item_action_details_review, null, false, component);
  }

  public static ItemActionDetailsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_action_details_review for the cast to
    // hold.
    return (ItemActionDetailsReviewBinding)bind(component, view, R.layout.item_action_details_review);
  }
}
