/*
 * Exposes the views of activity_paper_directory: a BaseTitleBinding for the included title layout,
 * a RecyclerView for the list, two RelativeLayouts and two TextViews. The include field is itself
 * a binding rather than a view, so the title's views are reached through it. Static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_paper_directory. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_paper_directory (with its include).
 */
public abstract class ActivityPaperDirectoryBinding extends ViewDataBinding {
  /**
   * A child binding for lib_common's base_title layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView paperDirectoryList;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPaperscore;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPaperscore;

  /**
   * rlBottom and rlPaperscore share a type, as do tvNextStep and tvPaperscore, so only argument
   * position tells them apart.
   */
  protected ActivityPaperDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView paperDirectoryList, RelativeLayout rlBottom,
      RelativeLayout rlPaperscore, TextView tvNextStep, TextView tvPaperscore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.paperDirectoryList = paperDirectoryList;
    this.rlBottom = rlBottom;
    this.rlPaperscore = rlPaperscore;
    this.tvNextStep = tvNextStep;
    this.tvPaperscore = tvPaperscore;
  }

  /**
   * attachToRoot true adds the tree under root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityPaperDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperDirectoryBinding>inflateInternal(inflater, R.layout.activity_paper_directory, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot().
   */
  @NonNull
  public static ActivityPaperDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperDirectoryBinding>inflateInternal(inflater, R.layout.activity_paper_directory, null, false, component);
  }

  public static ActivityPaperDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_paper_directory tree for the cast to hold.
   */
  @Deprecated
  public static ActivityPaperDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaperDirectoryBinding)bind(component, view, R.layout.activity_paper_directory);
  }
}
