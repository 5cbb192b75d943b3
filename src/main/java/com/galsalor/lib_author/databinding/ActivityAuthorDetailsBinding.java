/*
 * Gives typed access to the activity_author_details layout: a refresh container that wraps a
 * coordinator and app bar, a tab list, an indicator, a pager and several containers. It also holds
 * four nested bindings for included layouts: a title bar, a detail header and two empty-state
 * views. The static factories inflate the layout or attach to an existing tree, and return the
 * subclass instance that located every view. The protected constructor only stores what it is
 * given. Views inside an included layout are reached through the nested binding's own fields, not
 * directly from this class.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_author.R;
import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAuthorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout employeeRecommendDataLayout;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * This is a nested binding for the included header layout. Its views are reached through this
   * object, not from the root.
   */
  @NonNull
  public final LayoutDetailHeaderBinding header;

  /**
   * A nested binding for the included title bar, of a type from the common module.
   */
  @NonNull
  public final BaseTitleBinding include;

  /**
   * includeEmpty and tipsEmpty share one binding type, so the same empty-state layout appears
   * twice in the page; they can only be told apart by field.
   */
  @NonNull
  public final ItemEmptyBinding includeEmpty;

  @NonNull
  public final LinearLayout layoutDetalsParent;

  @NonNull
  public final RelativeLayout liveBannerRl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final ItemEmptyBinding tipsEmpty;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final ViewPager vpList;

  /**
   * The subclass must pass arguments in exactly this order. Several share a type, such as the two
   * ItemEmptyBinding arguments and the three LinearLayouts, so a swap would still compile but wire
   * the wrong views.
   */
  protected ActivityAuthorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      RelativeLayout employeeRecommendDataLayout, LinearLayout emptyLl,
      LayoutDetailHeaderBinding header, BaseTitleBinding include, ItemEmptyBinding includeEmpty,
      LinearLayout layoutDetalsParent, RelativeLayout liveBannerRl, MagicIndicator magicIndicator,
      SmartRefreshLayout refreshLayout, RecyclerView rvTab1, ItemEmptyBinding tipsEmpty,
      LinearLayout tipsLl, ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.employeeRecommendDataLayout = employeeRecommendDataLayout;
    this.emptyLl = emptyLl;
    this.header = header;
    this.include = include;
    this.includeEmpty = includeEmpty;
    this.layoutDetalsParent = layoutDetalsParent;
    this.liveBannerRl = liveBannerRl;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rvTab1 = rvTab1;
    this.tipsEmpty = tipsEmpty;
    this.tipsLl = tipsLl;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_author_details under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAuthorDetailsBinding>inflateInternal(inflater, R.layout.activity_author_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned tree is detached and the caller must
    // add its root to a container.
    return ViewDataBinding.<ActivityAuthorDetailsBinding>inflateInternal(inflater, R.layout.activity_author_details, null, false, component);
  }

  public static ActivityAuthorDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_author_details; the cast depends on the base lookup
    // returning this layout's binding.
    return (ActivityAuthorDetailsBinding)bind(component, view, R.layout.activity_author_details);
  }
}
