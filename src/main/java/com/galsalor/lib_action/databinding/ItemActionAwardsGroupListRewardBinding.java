/*
 * Declares the sixteen public view fields of the item_action_awards_group_list_reward layout: two
 * RecyclerViews, a CardView, several text and image views, and the containers around them. It also
 * offers static factories to obtain an instance. The inflate overloads supply defaults for the
 * parent, attach flag and component, then call ViewDataBinding.inflateInternal with this layout's
 * id. The bind overloads wrap an already inflated view. A subclass looks up every view and passes
 * them to the protected constructor, which only assigns them.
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
 * Views of item_action_awards_group_list_reward.
 */
public abstract class ItemActionAwardsGroupListRewardBinding extends ViewDataBinding {
  /**
   * All fields are declared non-null and final, so they are set once in the constructor and must
   * all exist in the layout.
   */
  @NonNull
  public final RecyclerView bottomRv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final CardView headCv;

  @NonNull
  public final RecyclerView headRv;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final View itemLine;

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
  public final TextView three;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trophyNo;

  @NonNull
  public final TextView two;

  @NonNull
  public final ImageView videoImg;

  /**
   * The parameter order here is the contract for subclasses: a view passed in the wrong position
   * lands in the wrong field, or fails its cast if the types differ. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemActionAwardsGroupListRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRv, TextView companyTv, CardView headCv, RecyclerView headRv,
      LinearLayout item, View itemLine, TextView one, ImageView showImg, LinearLayout showNumberLl,
      TextView showNumberText, RelativeLayout showRl, TextView three, TextView title,
      TextView trophyNo, TextView two, ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRv = bottomRv;
    this.companyTv = companyTv;
    this.headCv = headCv;
    this.headRv = headRv;
    this.item = item;
    this.itemLine = itemLine;
    this.one = one;
    this.showImg = showImg;
    this.showNumberLl = showNumberLl;
    this.showNumberText = showNumberText;
    this.showRl = showRl;
    this.three = three;
    this.title = title;
    this.trophyNo = trophyNo;
    this.two = two;
    this.videoImg = videoImg;
  }

  @NonNull
  public static ItemActionAwardsGroupListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned item stays
    // detached.
    return ViewDataBinding.<ItemActionAwardsGroupListRewardBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionAwardsGroupListRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionAwardsGroupListRewardBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_reward, null, false, component);
  }

  public static ItemActionAwardsGroupListRewardBinding bind(@NonNull View view) {
    // Wraps a view that already came from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionAwardsGroupListRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, which is cast
    // here.
    return (ItemActionAwardsGroupListRewardBinding)bind(component, view, R.layout.item_action_awards_group_list_reward);
  }
}
