/*
 * Gives typed access to the activity_mine_signup layout: a search row with a ClearEditText, a
 * RecyclerView tab strip, a ViewPager, a fragment container, and the binding of an included
 * order-header layout. The constructor only stores the references it receives. The inflate and
 * bind factories reach it through ViewDataBinding, which chooses the concrete subclass for
 * R.layout.activity_mine_signup.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.ClearEditText;

public abstract class ActivityMineSignupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding for the included layout_order_header, not a view; its views are on that
   * binding's own fields.
   */
  @NonNull
  public final LayoutOrderHeaderBinding include;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final RecyclerView typeTab;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout workSearch;

  /**
   * The arguments come in field order, each already cast from its slot by the subclass.
   */
  protected ActivityMineSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allLl, ClearEditText etInput, FrameLayout fragmentContainer,
      LayoutOrderHeaderBinding include, LinearLayout llHomeSearch, RecyclerView typeTab,
      ViewPager viewPager, LinearLayout workSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLl = allLl;
    this.etInput = etInput;
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    this.llHomeSearch = llHomeSearch;
    this.typeTab = typeTab;
    this.viewPager = viewPager;
    this.workSearch = workSearch;
  }

  @NonNull
  public static ActivityMineSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the other overloads pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @NonNull
  @Deprecated
  public static ActivityMineSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSignupBinding>inflateInternal(inflater, R.layout.activity_mine_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityMineSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSignupBinding>inflateInternal(inflater, R.layout.activity_mine_signup, null, false, component);
  }

  public static ActivityMineSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_mine_signup for the cast on the result to fit.
   */
  @Deprecated
  public static ActivityMineSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineSignupBinding)bind(component, view, R.layout.activity_mine_signup);
  }
}
