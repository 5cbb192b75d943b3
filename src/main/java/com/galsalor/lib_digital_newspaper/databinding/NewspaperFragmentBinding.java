/*
 * Holds typed references to the two views of the newspaper_fragment layout, a RecyclerView and a
 * SmartRefreshLayout, and gives static factories that produce a binding either by inflating that
 * layout or by attaching to a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component on to the overloads that take one. Those overloads then
 * call ViewDataBinding with R.layout.newspaper_fragment.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of newspaper_fragment.
 */
public abstract class NewspaperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNewspaper;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Subclasses pass in the views they have already found. The fields are final, so a binding keeps
   * the same two view instances for its whole life.
   */
  protected NewspaperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNewspaper, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewspaper = rvNewspaper;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the optional parent; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewspaperFragmentBinding>inflateInternal(inflater, R.layout.newspaper_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<NewspaperFragmentBinding>inflateInternal(inflater, R.layout.newspaper_fragment, null, false, component);
  }

  public static NewspaperFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewspaperFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the newspaper_fragment layout id and casts it to this
    // type.
    return (NewspaperFragmentBinding)bind(component, view, R.layout.newspaper_fragment);
  }
}
