/*
 * Holds typed references to the eleven views of the base_title layout and provides static entry
 * points that produce them. The three-argument and one-argument inflate overloads add
 * DataBindingUtil's default component and delegate. The deprecated overloads create the binding
 * for R.layout.base_title through ViewDataBinding. The bind overloads do the same for a view that
 * is already inflated. The concrete subclass resolves the views and passes them to the protected
 * constructor, which stores each one in a public final field.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Base type for base_title, holding its views. Every field is final and set once by the constructor.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.ImageView ivMenu2;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llBtnBack;

  @NonNull
  public final android.widget.LinearLayout llLayout;

  @NonNull
  public final android.widget.RelativeLayout rlLayout;

  @NonNull
  public final androidx.cardview.widget.CardView tittleCv;

  @NonNull
  public final android.widget.ImageView tittleImg;

  @NonNull
  public final android.widget.TextView tvHeadRight;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView btnBack
      , android.widget.ImageView ivMenu
      , android.widget.ImageView ivMenu2
      , android.view.View line
      , android.widget.LinearLayout llBtnBack
      , android.widget.LinearLayout llLayout
      , android.widget.RelativeLayout rlLayout
      , androidx.cardview.widget.CardView tittleCv
      , android.widget.ImageView tittleImg
      , android.widget.TextView tvHeadRight
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter must line up with the argument the subclass passes in the same position. Four
    // parameters are ImageViews and two are LinearLayouts, so swapping two of the same type still
    // compiles but binds the wrong view to the field.
    this.btnBack = btnBack;
    this.ivMenu = ivMenu;
    this.ivMenu2 = ivMenu2;
    this.line = line;
    this.llBtnBack = llBtnBack;
    this.llLayout = llLayout;
    this.rlLayout = rlLayout;
    this.tittleCv = tittleCv;
    this.tittleImg = tittleImg;
    this.tvHeadRight = tvHeadRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts through its
    // @Nullable parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on for inflation. With attachToRoot false, the tree is
    // returned without being added to root, and root only supplies layout parameters.
    return ViewDataBinding.<BaseTitleBinding>inflateInternal(inflater, R.layout.base_title, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, layout parameters on the layout's root element are not
    // resolved until the caller adds the view somewhere.
    return ViewDataBinding.<BaseTitleBinding>inflateInternal(inflater, R.layout.base_title, null, false, component);
  }

  public static BaseTitleBinding bind(@NonNull View view) {
    // Same as the two-argument bind, but with the component that DataBindingUtil currently holds
    // as default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view. The cast holds
    // only when view is the root of a base_title tree.
    return (BaseTitleBinding)bind(component, view, R.layout.base_title);
  }
}
