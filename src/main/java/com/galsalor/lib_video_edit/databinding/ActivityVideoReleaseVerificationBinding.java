/*
 * Gives typed access to the views of activity_video_release_verification, with the nested title
 * bar held as its own binding rather than as a view. A binding is obtained either by inflating the
 * layout, with or without a parent, or by binding a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component. They then forward to
 * the deprecated overloads that take a component, which pass the layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Base type for activity_video_release_verification, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ActivityVideoReleaseVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView channel;

  @NonNull
  public final android.widget.TextView getVerification;

  /**
   * This is a binding, not a view: the title bar's own views are reached through it, for example
   * include.tvTitle.
   */
  @NonNull
  public final com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding include;

  @NonNull
  public final android.widget.TextView saveData;

  @NonNull
  public final android.widget.LinearLayout saveDataLl;

  @NonNull
  public final android.widget.EditText verification;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ActivityVideoReleaseVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView cancel
      , android.widget.TextView channel
      , android.widget.TextView getVerification
      , com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding include
      , android.widget.TextView saveData
      , android.widget.LinearLayout saveDataLl
      , android.widget.EditText verification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.channel = channel;
    this.getVerification = getVerification;
    this.include = include;
    this.saveData = saveData;
    this.saveDataLl = saveDataLl;
    this.verification = verification;
  }

  @NonNull
  public static ActivityVideoReleaseVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReleaseVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new views are not
    // added to it.
    return ViewDataBinding.<ActivityVideoReleaseVerificationBinding>inflateInternal(inflater, R.layout.activity_video_release_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoReleaseVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReleaseVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityVideoReleaseVerificationBinding>inflateInternal(inflater, R.layout.activity_video_release_verification, null, false, component);
  }

  public static ActivityVideoReleaseVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoReleaseVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, hence the cast; view is expected to be
    // the root of this layout.
    return (ActivityVideoReleaseVerificationBinding)bind(component, view, R.layout.activity_video_release_verification);
  }
}
