/*
 * Holds the three TextViews of the directory title row and gives static ways to get a binding for
 * it. The inflate overloads inflate R.layout.item_paper_directory_title through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every path
 * ends in a component-taking method. The fields are final and set once, by the subclass
 * constructor, from the mapped view array.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_paper_directory_title.
 */
public abstract class ItemPaperDirectoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvQuestionTypeName;

  @NonNull
  public final TextView tvSchedule;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected ItemPaperDirectoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPosition, TextView tvQuestionTypeName, TextView tvSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPosition = tvPosition;
    this.tvQuestionTypeName = tvQuestionTypeName;
    this.tvSchedule = tvSchedule;
  }

  @NonNull
  public static ItemPaperDirectoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperDirectoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaperDirectoryTitleBinding>inflateInternal(inflater, R.layout.item_paper_directory_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperDirectoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperDirectoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPaperDirectoryTitleBinding>inflateInternal(inflater, R.layout.item_paper_directory_title, null, false, component);
  }

  public static ItemPaperDirectoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperDirectoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method picks the binding class from the layout id, so the cast holds only for a
    // view inflated from item_paper_directory_title.
    return (ItemPaperDirectoryTitleBinding)bind(component, view, R.layout.item_paper_directory_title);
  }
}
