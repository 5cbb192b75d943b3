/*
 * Holds typed references to five views inside the view_awards_record_list layout: a name label, an
 * addList container, and a "more" row made of moreLl with its text and image. The root view is not
 * among the fields. Static inflate and bind methods either create the tree or attach to an
 * existing one. Overloads without a component delegate with DataBindingUtil's default component.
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
 * Views of view_awards_record_list.
 */
public abstract class ViewAwardsRecordListBinding extends ViewDataBinding {
  /**
   * addList is an inner LinearLayout and not the layout root.
   */
  @NonNull
  public final LinearLayout addList;

  @NonNull
  public final TextView awardAuthorNameText;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView moreTv;

  /**
   * The final fields are set only by this constructor, from views the subclass found in the tree.
   */
  protected ViewAwardsRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addList, TextView awardAuthorNameText, ImageView moreImg, LinearLayout moreLl, TextView moreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addList = addList;
    this.awardAuthorNameText = awardAuthorNameText;
    this.moreImg = moreImg;
    this.moreLl = moreLl;
    this.moreTv = moreTv;
  }

  @NonNull
  public static ViewAwardsRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAwardsRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAwardsRecordListBinding>inflateInternal(inflater, R.layout.view_awards_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAwardsRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAwardsRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<ViewAwardsRecordListBinding>inflateInternal(inflater, R.layout.view_awards_record_list, null, false, component);
  }

  public static ViewAwardsRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAwardsRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from view_awards_record_list, since the result is cast to this
    // type.
    return (ViewAwardsRecordListBinding)bind(component, view, R.layout.view_awards_record_list);
  }
}
