/*
 * Gives typed access to the views of item_source_test_paper: the RelativeLayout rlPaper and the
 * TextViews tvContent and tvName. The static inflate and bind factories pass the layout id to the
 * data binding library, which builds the concrete subclass. That subclass supplies the three views
 * to the protected constructor, and callers read them from the public final fields.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_source_test_paper.
 */
public abstract class ItemSourceTestPaperBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPaper;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this; each view is stored once and the fields stay fixed for the life of
   * the binding.
   */
  protected ItemSourceTestPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPaper, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPaper = rlPaper;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSourceTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceTestPaperBinding>inflateInternal(inflater, R.layout.item_source_test_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceTestPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the item detached, with no parent to resolve its layout
    // params.
    return ViewDataBinding.<ItemSourceTestPaperBinding>inflateInternal(inflater, R.layout.item_source_test_paper, null, false, component);
  }

  public static ItemSourceTestPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceTestPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated item_source_test_paper layout.
    return (ItemSourceTestPaperBinding)bind(component, view, R.layout.item_source_test_paper);
  }
}
