/*
 * Holds the eleven view fields of the item_details_abstract layout and the static ways to obtain
 * them. An instance comes either from inflating that layout through inflateInternal or from bind
 * on a view that already holds it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so those two carry all the work.
 * Each field is final and assigned once, in the constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_details_abstract.
 */
public abstract class ItemDetailsAbstractBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final RelativeLayout rlAbstract;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorKey;

  @NonNull
  public final LinearLayout tvAuthorLl;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvImgKey;

  @NonNull
  public final LinearLayout tvImgLl;

  /**
   * Fields are filled in parameter order; five parameters are TextView and two are LinearLayout,
   * so a caller that swaps two of the same type still compiles but points fields at the wrong
   * views.
   */
  protected ItemDetailsAbstractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, View lineV, ImageView logoImg, RelativeLayout rlAbstract, TextView tvAbstract, TextView tvAuthor, TextView tvAuthorKey, LinearLayout tvAuthorLl, TextView tvImg, TextView tvImgKey, LinearLayout tvImgLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineV = lineV;
    this.logoImg = logoImg;
    this.rlAbstract = rlAbstract;
    this.tvAbstract = tvAbstract;
    this.tvAuthor = tvAuthor;
    this.tvAuthorKey = tvAuthorKey;
    this.tvAuthorLl = tvAuthorLl;
    this.tvImg = tvImg;
    this.tvImgKey = tvImgKey;
    this.tvImgLl = tvImgLl;
  }

  /**
   * With attachToRoot false the parent only supplies layout params and the root is not added to
   * it.
   */
  @NonNull
  public static ItemDetailsAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsAbstractBinding>inflateInternal(inflater, R.layout.item_details_abstract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemDetailsAbstractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsAbstractBinding>inflateInternal(inflater, R.layout.item_details_abstract, null, false, component);
  }

  /**
   * For a view already inflated from item_details_abstract; the cast assumes the binding found for
   * that layout is of this type.
   */
  public static ItemDetailsAbstractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsAbstractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsAbstractBinding)bind(component, view, R.layout.item_details_abstract);
  }
}
