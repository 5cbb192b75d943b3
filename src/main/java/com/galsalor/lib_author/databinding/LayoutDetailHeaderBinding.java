/*
 * Gives typed access to ten views of the layout_detail_header layout and offers static ways to get
 * such a binding. The inflate overloads hand a LayoutInflater to ViewDataBinding.inflateInternal
 * with this layout's id, and use DataBindingUtil's default component when the caller gives none.
 * The bind overloads wrap a view tree that is already inflated. The subclass passes every view in
 * through the protected constructor once, and the fields are final, so they keep those references
 * for the binding's lifetime.
 */
package com.galsalor.lib_author.databinding;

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

import com.galsalor.lib_author.R;

public abstract class LayoutDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authorTagLl;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvAuthorFollow;

  @NonNull
  public final TextView tvAuthorIntroduce;

  @NonNull
  public final TextView tvAuthorIntroduction;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReadName;

  @NonNull
  public final TextView tvUp;

  /**
   * Only stores the views it is given, in this parameter order. The subclass passes 0 for
   * _localFieldCount because this layout observes no fields.
   */
  protected LayoutDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorTagLl, ImageView headImage, LinearLayout llCover, LinearLayout llMore,
      TextView tvAuthorFollow, TextView tvAuthorIntroduce, TextView tvAuthorIntroduction,
      TextView tvMore, TextView tvReadName, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTagLl = authorTagLl;
    this.headImage = headImage;
    this.llCover = llCover;
    this.llMore = llMore;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvAuthorIntroduce = tvAuthorIntroduce;
    this.tvAuthorIntroduction = tvAuthorIntroduction;
    this.tvMore = tvMore;
    this.tvReadName = tvReadName;
    this.tvUp = tvUp;
  }

  /**
   * Same as the four-argument form but uses the default component. When attachToRoot is true, the
   * new layout is added to root.
   */
  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_detail_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. By LayoutInflater's rules, the root element's layout_ attributes are
   * not turned into layout params until a parent adds the view.
   */
  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_detail_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_detail_header, null, false, component);
  }

  /**
   * Expects a view inflated from layout_detail_header. It uses the default component.
   */
  public static LayoutDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for this view. The
    // result is then cast to this type.
    return (LayoutDetailHeaderBinding)bind(component, view, R.layout.layout_detail_header);
  }
}
