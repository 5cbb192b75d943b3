/*
 * Holds typed references to the three text views of the view_awards_vote layout, a number, a
 * selection label and a save label. Static inflate and bind methods create or attach to the tree.
 * Overloads without a component forward to those that take one, using DataBindingUtil's default
 * component.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of view_awards_vote.
 */
public abstract class ViewAwardsVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView selectText;

  /**
   * Fields are assigned once here in the order number, save, select, whatever their slots in the
   * tree.
   */
  protected ViewAwardsVoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numberText, TextView saveText, TextView selectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.saveText = saveText;
    this.selectText = selectText;
  }

  @NonNull
  public static ViewAwardsVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAwardsVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAwardsVoteBinding>inflateInternal(inflater, R.layout.view_awards_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAwardsVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAwardsVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ViewAwardsVoteBinding>inflateInternal(inflater, R.layout.view_awards_vote, null, false, component);
  }

  public static ViewAwardsVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAwardsVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a root inflated from view_awards_vote.
    return (ViewAwardsVoteBinding)bind(component, view, R.layout.view_awards_vote);
  }
}
