/*
 * Gives typed access to every view of the activity_video_digital_human layout that has an id, plus
 * a nested binding for the included title layout. The static inflate and bind entry points all
 * resolve to R.layout.activity_video_digital_human. The library returns the concrete subclass,
 * which looks up each view and passes it into the protected constructor. The fields are final, so
 * each reference is fixed once the binding exists.
 */
package com.galsalor.lib_video_edit.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_video_digital_human (with its include).
 */
public abstract class ActivityVideoDigitalHumanBinding extends ViewDataBinding {
  /**
   * All view fields below are set once by the constructor and are never null.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Both dividers are typed as plain View, so only the View API is available on them without a
   * cast.
   */
  @NonNull
  public final View dividerLayoutType;

  @NonNull
  public final View dividerScreenType;

  /**
   * Nested binding for the included base_video_title layout; the title views are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  /**
   * Image views are declared alphabetically, not in layout order. Each ivX field has a tvX text
   * field with the same suffix further down.
   */
  @NonNull
  public final ImageView ivLayoutA;

  @NonNull
  public final ImageView ivLayoutB;

  @NonNull
  public final ImageView ivScreenFull;

  @NonNull
  public final ImageView ivScreenHalf;

  @NonNull
  public final ImageView ivScreenQuarter;

  @NonNull
  public final ImageView ivUseAll;

  @NonNull
  public final ImageView ivUseCross;

  @NonNull
  public final LinearLayout llLayoutType;

  @NonNull
  public final LinearLayout llScreenType;

  /**
   * Standard RecyclerView; no adapter or layout manager is set here, so the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Typed as plain View, like the dividers, so panel-specific calls need a cast.
   */
  @NonNull
  public final View settingPanel;

  /**
   * LinearLayout whose id is show.
   */
  @NonNull
  public final LinearLayout show;

  @NonNull
  public final TextView tvDigitalHumanName;

  @NonNull
  public final TextView tvLayoutA;

  @NonNull
  public final TextView tvLayoutB;

  @NonNull
  public final TextView tvScreenFull;

  @NonNull
  public final TextView tvScreenHalf;

  @NonNull
  public final TextView tvScreenQuarter;

  @NonNull
  public final TextView tvUseAll;

  @NonNull
  public final TextView tvUseCross;

  /**
   * Classic androidx ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order, not layout order. Many share a type, for example
   * eight TextViews and seven ImageViews, so a subclass passing two of them in swapped positions
   * still compiles and binds the wrong views.
   */
  protected ActivityVideoDigitalHumanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, View dividerLayoutType, View dividerScreenType,
      BaseVideoTitleBinding include, ImageView ivLayoutA, ImageView ivLayoutB,
      ImageView ivScreenFull, ImageView ivScreenHalf, ImageView ivScreenQuarter, ImageView ivUseAll,
      ImageView ivUseCross, LinearLayout llLayoutType, LinearLayout llScreenType,
      RecyclerView rvMenu, View settingPanel, LinearLayout show, TextView tvDigitalHumanName,
      TextView tvLayoutA, TextView tvLayoutB, TextView tvScreenFull, TextView tvScreenHalf,
      TextView tvScreenQuarter, TextView tvUseAll, TextView tvUseCross, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dividerLayoutType = dividerLayoutType;
    this.dividerScreenType = dividerScreenType;
    this.include = include;
    this.ivLayoutA = ivLayoutA;
    this.ivLayoutB = ivLayoutB;
    this.ivScreenFull = ivScreenFull;
    this.ivScreenHalf = ivScreenHalf;
    this.ivScreenQuarter = ivScreenQuarter;
    this.ivUseAll = ivUseAll;
    this.ivUseCross = ivUseCross;
    this.llLayoutType = llLayoutType;
    this.llScreenType = llScreenType;
    this.rvMenu = rvMenu;
    this.settingPanel = settingPanel;
    this.show = show;
    this.tvDigitalHumanName = tvDigitalHumanName;
    this.tvLayoutA = tvLayoutA;
    this.tvLayoutB = tvLayoutB;
    this.tvScreenFull = tvScreenFull;
    this.tvScreenHalf = tvScreenHalf;
    this.tvScreenQuarter = tvScreenQuarter;
    this.tvUseAll = tvUseAll;
    this.tvUseCross = tvUseCross;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityVideoDigitalHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDigitalHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDigitalHumanBinding>inflateInternal(inflater, R.layout.activity_video_digital_human, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, like the overload below with a null root and
   * false.
   */
  @NonNull
  public static ActivityVideoDigitalHumanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDigitalHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDigitalHumanBinding>inflateInternal(inflater, R.layout.activity_video_digital_human, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_video_digital_human hierarchy, because the
   * overload below binds against that layout id and casts the result.
   */
  public static ActivityVideoDigitalHumanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDigitalHumanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoDigitalHumanBinding)bind(component, view, R.layout.activity_video_digital_human);
  }
}
