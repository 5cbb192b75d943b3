/*
 * Holds the two views of the digital_newspaper_activity layout, a RecyclerView of tabs and a
 * ViewPager of lists, and offers static ways to get such a holder. The inflate overloads create
 * the view tree from the layout, and bind wraps a view tree that already exists. Every overload
 * ends in one of two ViewDataBinding helpers keyed by R.layout.digital_newspaper_activity.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of digital_newspaper_activity.
 */
public abstract class DigitalNewspaperActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager vpList;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields the subclass
   * tracks, and the two views arrive already looked up.
   */
  protected DigitalNewspaperActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTab, ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.vpList = vpList;
  }

  @NonNull
  public static DigitalNewspaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null when none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalNewspaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DigitalNewspaperActivityBinding>inflateInternal(inflater, R.layout.digital_newspaper_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DigitalNewspaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against one, and the view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalNewspaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DigitalNewspaperActivityBinding>inflateInternal(inflater, R.layout.digital_newspaper_activity, null, false, component);
  }

  public static DigitalNewspaperActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalNewspaperActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DigitalNewspaperActivityBinding)bind(component, view, R.layout.digital_newspaper_activity);
  }
}
