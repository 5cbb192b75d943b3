/*
 * Exposes the views of the upload-works layout as typed fields and offers static ways to make one:
 * inflate a fresh copy of activity_upload_works or wrap a view tree already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, always with that layout id. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_action.R;

/**
 * Views of activity_upload_works (with its include).
 */
public abstract class ActivityUploadWorksBinding extends ViewDataBinding {
  /**
   * Binding of the included base_title layout rather than a plain view; the title bar's own views
   * are reached through its fields.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final TextView uploadWorksText;

  @NonNull
  public final RecyclerView worksList;

  /**
   * Only stores the views a subclass passes in; the local field count tells the base class how
   * many observed slots to track.
   */
  protected ActivityUploadWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, TextView uploadWorksText, RecyclerView worksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.uploadWorksText = uploadWorksText;
    this.worksList = worksList;
  }

  /**
   * Inflates against root, which may be null, and adds the new root view to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityUploadWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument replaces the default one and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadWorksBinding>inflateInternal(inflater, R.layout.activity_upload_works, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static ActivityUploadWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadWorksBinding>inflateInternal(inflater, R.layout.activity_upload_works, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static ActivityUploadWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadWorksBinding)bind(component, view, R.layout.activity_upload_works);
  }
}
