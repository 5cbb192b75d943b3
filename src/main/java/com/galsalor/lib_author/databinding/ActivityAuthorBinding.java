/*
 * Gives typed access to the views of the activity_author layout: a back button, a menu icon, two
 * container layouts, a divider, a type list and a pager, each held in a final field. The static
 * factories either inflate that layout or attach to a view tree that is already inflated, and
 * return the subclass instance that found each view. Callers then use these fields instead of
 * looking views up by ID.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_author.R;

public abstract class ActivityAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvAuthorType;

  @NonNull
  public final ViewPager vpAuthor;

  /**
   * Stores each view exactly as the subclass passes it, and forwards the observable-field count to
   * the base class unchanged.
   */
  protected ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivMenu, LinearLayout layout_2, View line, LinearLayout llLayout,
      RecyclerView rvAuthorType, ViewPager vpAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivMenu = ivMenu;
    this.layout_2 = layout_2;
    this.line = line;
    this.llLayout = llLayout;
    this.rvAuthorType = rvAuthorType;
    this.vpAuthor = vpAuthor;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes the process-wide default binding component, so the caller
    // does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_author under root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree comes back detached; the caller must add the root
    // view to a container.
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, null, false, component);
  }

  public static ActivityAuthorBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy that must have been inflated from activity_author; the cast
    // depends on the base lookup returning this layout's binding.
    return (ActivityAuthorBinding)bind(component, view, R.layout.activity_author);
  }
}
