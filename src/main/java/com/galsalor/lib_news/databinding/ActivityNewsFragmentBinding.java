/*
 * Declares the typed view holder for the activity_news_fragment layout, whose only exposed member
 * is the binding of the included title layout. Callers get an instance from an inflate overload,
 * which inflates the layout and builds the binding, or from bind, which works on a view already
 * inflated from that layout. The overloads without a component argument fill in the default
 * binding component and pass it to the deprecated ones.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_news.R;

/**
 * Views of activity_news_fragment (with its include).
 */
public abstract class ActivityNewsFragmentBinding extends ViewDataBinding {
  /**
   * Child binding for the base_title include. It is final and set once in the constructor, so it
   * refers to the same title views for this binding's lifetime.
   */
  @NonNull
  public final BaseTitleBinding include;

  protected ActivityNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  @NonNull
  public static ActivityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsFragmentBinding>inflateInternal(inflater, R.layout.activity_news_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsFragmentBinding>inflateInternal(inflater, R.layout.activity_news_fragment, null, false, component);
  }

  public static ActivityNewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityNewsFragmentBinding)bind(component, view, R.layout.activity_news_fragment);
  }
}
