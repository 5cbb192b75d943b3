/*
 * Exposes the views of the work diary home layout as typed, non-null fields: a background
 * ImageView, the list RecyclerView, the title and person account texts, and a Button with its
 * container. The static inflate methods build a tree from R.layout.activity_work_log_home and the
 * bind methods wrap one already inflated from it. Each overload takes a component or uses
 * DataBindingUtil.getDefaultComponent(), and ends in ViewDataBinding's inflateInternal or bind.
 * The layout has no include, so every field is a plain view.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.lib_mine.R;

/**
 * Views of activity_work_log_home.
 */
public abstract class ActivityWorkLogHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView personAccount;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  /**
   * A Button, unlike the TextView personAccount beside it.
   */
  @NonNull
  public final Button workAccount;

  @NonNull
  public final LinearLayout workAccountContainer;

  /**
   * Views arrive in alphabetical order of field name; the Impl passes slot 6 as bgImg and slot 1
   * as rv.
   */
  protected ActivityWorkLogHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, TextView personAccount, RecyclerView rv, TextView title, Button workAccount,
      LinearLayout workAccountContainer) {
    // The Impl passes 0 observed fields, as there is no include.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.personAccount = personAccount;
    this.rv = rv;
    this.title = title;
    this.workAccount = workAccount;
    this.workAccountContainer = workAccountContainer;
  }

  @NonNull
  public static ActivityWorkLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkLogHomeBinding>inflateInternal(inflater, R.layout.activity_work_log_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkLogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the result to a view.
    return ViewDataBinding.<ActivityWorkLogHomeBinding>inflateInternal(inflater, R.layout.activity_work_log_home, null, false, component);
  }

  public static ActivityWorkLogHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkLogHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_work_log_home; the layout id selects which
    // binding the base bind builds.
    return (ActivityWorkLogHomeBinding)bind(component, view, R.layout.activity_work_log_home);
  }
}
