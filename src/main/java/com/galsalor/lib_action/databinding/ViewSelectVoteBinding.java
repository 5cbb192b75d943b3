/*
 * Declares the nine public views of view_select_vote and the static ways to obtain a binding for
 * it. The inflate overloads inflate the layout and return its binding, while bind wraps a view
 * that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The subclass fills every
 * field from the slots that mapBindings finds by view id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.CustomLinearLayout;

import com.galsalor.lib_action.R;

/**
 * Views of view_select_vote.
 */
public abstract class ViewSelectVoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final TextView formTitleText;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RelativeLayout rl;

  /**
   * This field is the CustomLinearLayout with id root. It is a different view from getRoot(),
   * which returns the layout's outer LinearLayout.
   */
  @NonNull
  public final CustomLinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  /**
   * The arguments are positional. Three of them are TextViews, so swapping tvInfo, tvInfo1 or
   * tvInfo2 here or in the subclass call would still compile but bind the wrong views.
   */
  protected ViewSelectVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView formCloseImg, TextView formTitleText, LinearLayout popupLayout, RelativeLayout rl,
      CustomLinearLayout root, RecyclerView rv, TextView tvInfo, TextView tvInfo1,
      TextView tvInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
    this.formTitleText = formTitleText;
    this.popupLayout = popupLayout;
    this.rl = rl;
    this.root = root;
    this.rv = rv;
    this.tvInfo = tvInfo;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
  }

  @NonNull
  public static ViewSelectVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached. With true, it is added to root.
    return ViewDataBinding.<ViewSelectVoteBinding>inflateInternal(inflater, R.layout.view_select_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no parent layout parameters, so the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ViewSelectVoteBinding>inflateInternal(inflater, R.layout.view_select_vote, null, false, component);
  }

  public static ViewSelectVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated view_select_vote. A view from another
    // layout gives some other binding type or none.
    return (ViewSelectVoteBinding)bind(component, view, R.layout.view_select_vote);
  }
}
