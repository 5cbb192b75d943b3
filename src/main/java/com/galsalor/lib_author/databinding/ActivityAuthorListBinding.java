/*
 * Gives typed access to the activity_author_list layout: an author list and a nested title-bar
 * binding for an included layout. The static factories inflate the layout or attach to an existing
 * view tree, and the protected constructor stores what the subclass finds.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_author.R;
import com.galsalor.lib_common.databinding.BaseTitleBinding;

public abstract class ActivityAuthorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authorRv;

  /**
   * A nested binding of the common-module type; the title views are reached through its fields,
   * not from this root.
   */
  @NonNull
  public final BaseTitleBinding include;

  /**
   * Stores the list and the nested binding as given, and forwards the observable-field count to
   * the base class.
   */
  protected ActivityAuthorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authorRv, BaseTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRv = authorRv;
    this.include = include;
  }

  @NonNull
  public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_author_list under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAuthorListBinding>inflateInternal(inflater, R.layout.activity_author_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityAuthorListBinding>inflateInternal(inflater, R.layout.activity_author_list, null, false, component);
  }

  public static ActivityAuthorListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_author_list; the cast depends on the base lookup returning
    // this layout's binding.
    return (ActivityAuthorListBinding)bind(component, view, R.layout.activity_author_list);
  }
}
