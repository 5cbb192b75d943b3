/*
 * Holds sixteen typed view references for fragment_author, including a search EditText, a
 * TabLayout, a RecyclerView, a ViewPager and several LinearLayout and TextView entries. Static
 * factories inflate that layout or bind an existing view of it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_author, and bind hands the same id to
 * ViewDataBinding.bind and casts the result. A subclass locates each view and passes it through
 * the protected constructor, which stores them in the final fields so callers can use them without
 * findViewById.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.galsalor.lib_author.R;

/**
 * Views of fragment_author.
 */
public abstract class FragmentAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout categroyLl;

  @NonNull
  public final RecyclerView categroyRv;

  @NonNull
  public final EditText etInput;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ViewPager vpAuthor;

  /**
   * Takes the views in the same alphabetical order as the fields. A subclass that passes two views
   * of the same type in swapped positions, for example llAll and llFollow, would still compile but
   * store the wrong view.
   */
  protected FragmentAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout categroyLl, RecyclerView categroyRv, EditText etInput,
      View line1, LinearLayout llAll, LinearLayout llFollow, LinearLayout llHomeSearch,
      LinearLayout llMessage, LinearLayout llRecommend, TabLayout tabType, TextView tvAll,
      TextView tvFollow, TextView tvName, TextView tvRecommend, ViewPager vpAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.categroyLl = categroyLl;
    this.categroyRv = categroyRv;
    this.etInput = etInput;
    this.line1 = line1;
    this.llAll = llAll;
    this.llFollow = llFollow;
    this.llHomeSearch = llHomeSearch;
    this.llMessage = llMessage;
    this.llRecommend = llRecommend;
    this.tabType = tabType;
    this.tvAll = tvAll;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.vpAuthor = vpAuthor;
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the four-argument form it calls is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorBinding>inflateInternal(inflater, R.layout.fragment_author, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorBinding>inflateInternal(inflater, R.layout.fragment_author, null, false, component);
  }

  public static FragmentAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is fragment_author.
    return (FragmentAuthorBinding)bind(component, view, R.layout.fragment_author);
  }
}
