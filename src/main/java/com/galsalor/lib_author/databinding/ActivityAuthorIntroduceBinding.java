/*
 * Gives typed access to the activity_author_introduce layout: a title row holding a back image and
 * title text, above a list, exposed as four final fields. The static factories inflate the layout
 * or attach to an existing view tree. The subclass locates the views and passes them to the
 * protected constructor.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_author.R;

public abstract class ActivityAuthorIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView introduceRv;

  @NonNull
  public final RelativeLayout tittleRl;

  @NonNull
  public final TextView tittleText;

  /**
   * Stores each view exactly as the subclass passes it, and forwards the observable-field count to
   * the base class unchanged.
   */
  protected ActivityAuthorIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, RecyclerView introduceRv, RelativeLayout tittleRl,
      TextView tittleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.introduceRv = introduceRv;
    this.tittleRl = tittleRl;
    this.tittleText = tittleText;
  }

  @NonNull
  public static ActivityAuthorIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_author_introduce under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAuthorIntroduceBinding>inflateInternal(inflater, R.layout.activity_author_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree is returned detached for the caller to place.
    return ViewDataBinding.<ActivityAuthorIntroduceBinding>inflateInternal(inflater, R.layout.activity_author_introduce, null, false, component);
  }

  public static ActivityAuthorIntroduceBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_author_introduce; the cast depends on the base lookup
    // returning this layout's binding.
    return (ActivityAuthorIntroduceBinding)bind(component, view, R.layout.activity_author_introduce);
  }
}
