/*
 * Exposes seven views of the item_details_journal layout as final fields: five image views and two
 * text views. It also provides static factories to inflate that layout or bind a view already
 * built from it. The overloads without a component fill in DataBindingUtil's default component and
 * forward. The overloads that take a component give this layout's id to the ViewDataBinding base
 * class, which creates the concrete binding that assigns the fields.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_journal.
 */
public abstract class ItemDetailsJournalBinding extends ViewDataBinding {
  /**
   * The five image fields share one type. Each must come from the slot mapped to its own id, or
   * code that loads images into them would fill the wrong view.
   */
  @NonNull
  public final ImageView ivJournalFive;

  @NonNull
  public final ImageView ivJournalFour;

  @NonNull
  public final ImageView ivJournalOne;

  @NonNull
  public final ImageView ivJournalThree;

  @NonNull
  public final ImageView ivJournalTwo;

  /**
   * Assigned once from the constructor, like the other text field below.
   */
  @NonNull
  public final TextView tvWzxqTip1;

  @NonNull
  public final TextView tvWzxqTip2;

  /**
   * The parameters follow alphabetical field order, so Five comes before One. Because five
   * parameters are ImageViews, a misordered argument compiles silently.
   */
  protected ItemDetailsJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJournalFive, ImageView ivJournalFour, ImageView ivJournalOne,
      ImageView ivJournalThree, ImageView ivJournalTwo, TextView tvWzxqTip1, TextView tvWzxqTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJournalFive = ivJournalFive;
    this.ivJournalFour = ivJournalFour;
    this.ivJournalOne = ivJournalOne;
    this.ivJournalThree = ivJournalThree;
    this.ivJournalTwo = ivJournalTwo;
    this.tvWzxqTip1 = tvWzxqTip1;
    this.tvWzxqTip2 = tvWzxqTip2;
  }

  @NonNull
  public static ItemDetailsJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemDetailsJournalBinding>inflateInternal(inflater, R.layout.item_details_journal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached root.
    return ViewDataBinding.<ItemDetailsJournalBinding>inflateInternal(inflater, R.layout.item_details_journal, null, false, component);
  }

  public static ItemDetailsJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_details_journal layout.
    return (ItemDetailsJournalBinding)bind(component, view, R.layout.item_details_journal);
  }
}
