/*
 * Exposes a plain View named line and a question name TextView from the item_paper_directory
 * layout as public final fields, plus static factories that return a binding for that layout. The
 * inflate overloads without a component get DataBindingUtil's default one and forward it to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal with
 * item_paper_directory. The bind overloads wrap an existing view from that layout.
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
 * Views of item_paper_directory.
 */
public abstract class ItemPaperDirectoryBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a subclass, so only View methods are reachable through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView vQuestionName;

  /**
   * The subclass hands in the two mapped views, stored once.
   */
  protected ItemPaperDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView vQuestionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.vQuestionName = vQuestionName;
  }

  @NonNull
  public static ItemPaperDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives layout parameters only.
    return ViewDataBinding.<ItemPaperDirectoryBinding>inflateInternal(inflater, R.layout.item_paper_directory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no parent layout parameters.
    return ViewDataBinding.<ItemPaperDirectoryBinding>inflateInternal(inflater, R.layout.item_paper_directory, null, false, component);
  }

  public static ItemPaperDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is built; the cast expects this class.
    return (ItemPaperDirectoryBinding)bind(component, view, R.layout.item_paper_directory);
  }
}
