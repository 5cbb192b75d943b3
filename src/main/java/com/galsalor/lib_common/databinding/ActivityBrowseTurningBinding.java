/*
 * Exposes the views of the activity_browse_turning layout as public final fields and offers static
 * ways to get an instance. The inflate overloads create a new view tree from
 * R.layout.activity_browse_turning, and the bind overloads wrap a view that already holds that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it, so each path ends in inflateInternal or ViewDataBinding.bind. A concrete subclass
 * fills the fields in the constructor.
 */
package com.galsalor.lib_common.databinding;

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

import com.galsalor.lib_common.R;

/**
 * Views of activity_browse_turning.
 */
public abstract class ActivityBrowseTurningBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final LinearLayout browseContainer;

  @NonNull
  public final ImageView castBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout readLayout;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Stores the views in the order the subclass passes them; that order must match the parameter
   * list, or a view of the same type would land in the wrong field.
   */
  protected ActivityBrowseTurningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout browseContainer, ImageView castBtn, ImageView closeBtn, LinearLayout contentLl, LinearLayout readLayout, TextView sizeTv, LinearLayout topLl, TextView tvTitle, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseContainer = browseContainer;
    this.castBtn = castBtn;
    this.closeBtn = closeBtn;
    this.contentLl = contentLl;
    this.readLayout = readLayout;
    this.sizeTv = sizeTv;
    this.topLl = topLl;
    this.tvTitle = tvTitle;
    this.vipIcon = vipIcon;
  }

  /**
   * Creates the layout under root; with attachToRoot false, root only supplies layout parameters
   * and the caller adds the view itself.
   */
  @NonNull
  public static ActivityBrowseTurningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, both passing
   * R.layout.activity_browse_turning to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowseTurningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseTurningBinding>inflateInternal(inflater, R.layout.activity_browse_turning, root, attachToRoot, component);
  }

  /**
   * Creates the layout without a parent, so the new root view is not attached anywhere.
   */
  @NonNull
  public static ActivityBrowseTurningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowseTurningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseTurningBinding>inflateInternal(inflater, R.layout.activity_browse_turning, null, false, component);
  }

  /**
   * For a view already laid out from activity_browse_turning, for example one set as content
   * elsewhere.
   */
  public static ActivityBrowseTurningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static ActivityBrowseTurningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowseTurningBinding)bind(component, view, R.layout.activity_browse_turning);
  }
}
