/*
 * Gives typed access to the works section of a detail screen: a root LinearLayout, a RecyclerView
 * for the list of work types, and a MyViewPager for the pages. The inflate overloads pass the
 * layout_detail_works id to ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. When no component is given, DataBindingUtil's default component is
 * used. The three fields are set once, in the constructor, from the subclass.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_author.R;
import com.galsalor.lib_common.view.viewpage.MyViewPager;

public abstract class LayoutDetailWorksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvWorksTypeList;

  @NonNull
  public final MyViewPager vpList;

  /**
   * _localFieldCount is 0 from the subclass because no observable fields are tracked.
   */
  protected LayoutDetailWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayout, RecyclerView rvWorksTypeList, MyViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.rvWorksTypeList = rvWorksTypeList;
    this.vpList = vpList;
  }

  /**
   * Uses the default component. With attachToRoot true, the result is added under root.
   */
  @NonNull
  public static LayoutDetailWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_detail_works, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDetailWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailWorksBinding>inflateInternal(inflater, R.layout.layout_detail_works, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params wait until the view
   * is added somewhere.
   */
  @NonNull
  public static LayoutDetailWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_detail_works, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDetailWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailWorksBinding>inflateInternal(inflater, R.layout.layout_detail_works, null, false, component);
  }

  /**
   * The view must come from layout_detail_works.
   */
  public static LayoutDetailWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutDetailWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDetailWorksBinding)bind(component, view, R.layout.layout_detail_works);
  }
}
