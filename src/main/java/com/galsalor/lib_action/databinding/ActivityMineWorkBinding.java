/*
 * Holds typed references to the twelve views with ids in activity_mine_work: recycler lists, a
 * ViewPager, an input field, name texts and the containers around them. There is no include and no
 * variable, so the class is only a typed view holder. All of the static inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_mine_work.
 * The final fields are filled once, by a subclass such as ActivityMineWorkBindingImpl, from views
 * already found in the inflated tree.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_action.R;

/**
 * Views of activity_mine_work.
 */
public abstract class ActivityMineWorkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardTabLl;

  @NonNull
  public final RecyclerView awardTabWork;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout companyNameLl;

  @NonNull
  public final TextView companyNameTv;

  /**
   * A plain EditText reference; its text is read and written by the caller, because no two-way
   * binding is set up here.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView tabWork;

  @NonNull
  public final FrameLayout tempFra;

  @NonNull
  public final RecyclerView topTypeRv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView typeTab;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2, so pages are supplied through a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Twelve views follow the binding component, root and field count, all in alphabetical field
   * order. The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected ActivityMineWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awardTabLl, RecyclerView awardTabWork, ImageView btnBack,
      LinearLayout companyNameLl, TextView companyNameTv, EditText etInput, RecyclerView tabWork,
      FrameLayout tempFra, RecyclerView topTypeRv, TextView tvName, RecyclerView typeTab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardTabLl = awardTabLl;
    this.awardTabWork = awardTabWork;
    this.btnBack = btnBack;
    this.companyNameLl = companyNameLl;
    this.companyNameTv = companyNameTv;
    this.etInput = etInput;
    this.tabWork = tabWork;
    this.tempFra = tempFra;
    this.topTypeRv = topTypeRv;
    this.tvName = tvName;
    this.typeTab = typeTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root during inflation; when it is false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityMineWorkBinding>inflateInternal(inflater, R.layout.activity_mine_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent that the caller must attach, for example with setContentView.
    return ViewDataBinding.<ActivityMineWorkBinding>inflateInternal(inflater, R.layout.activity_mine_work, null, false, component);
  }

  public static ActivityMineWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the given view must be
    // the root of an inflated activity_mine_work tree.
    return (ActivityMineWorkBinding)bind(component, view, R.layout.activity_mine_work);
  }
}
