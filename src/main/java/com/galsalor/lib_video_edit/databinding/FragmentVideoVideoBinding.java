/*
 * Exposes nine views of the layout as final fields, set once by the constructor, plus static
 * factories that either inflate R.layout.fragment_video_video or bind a view already inflated from
 * it. Each undeprecated overload forwards to a deprecated twin with DataBindingUtil's default
 * component. Those twins pass the layout id to ViewDataBinding, which returns the binding for that
 * layout.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_video_edit.R;

/**
 * Views of fragment_video_video.
 */
public abstract class FragmentVideoVideoBinding extends ViewDataBinding {
  @NonNull
  public final View add;

  @NonNull
  public final View lineNo;

  @NonNull
  public final View lineYes;

  @NonNull
  public final TextView no;

  @NonNull
  public final LinearLayout noLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView yes;

  @NonNull
  public final LinearLayout yesLl;

  /**
   * The subclass decides which mapped view becomes each argument, so this parameter order is the
   * order its casts must follow; here it runs alphabetically by field name, and _localFieldCount
   * goes straight to the parent.
   */
  protected FragmentVideoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View add, View lineNo, View lineYes, TextView no, LinearLayout noLl,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TextView yes, LinearLayout yesLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.lineNo = lineNo;
    this.lineYes = lineYes;
    this.no = no;
    this.noLl = noLl;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.yes = yes;
    this.yesLl = yesLl;
  }

  @NonNull
  public static FragmentVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout parameters to the inflated tree, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<FragmentVideoVideoBinding>inflateInternal(inflater, R.layout.fragment_video_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentVideoVideoBinding>inflateInternal(inflater, R.layout.fragment_video_video, null, false, component);
  }

  public static FragmentVideoVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (FragmentVideoVideoBinding)bind(component, view, R.layout.fragment_video_video);
  }
}
