/*
 * Gives typed access to the views of the activity_video_edit_release layout that have ids, plus a
 * nested binding for the included title layout. The static inflate and bind entry points all
 * resolve to R.layout.activity_video_edit_release. The library returns the concrete subclass,
 * which looks up each view and passes it into the protected constructor. The final fields then
 * keep those references for the binding's lifetime.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_video_edit_release (with its include).
 */
public abstract class ActivityVideoEditReleaseBinding extends ViewDataBinding {
  /**
   * All view fields below are set once by the constructor and are never null.
   */
  @NonNull
  public final LinearLayout accountLl;

  @NonNull
  public final TextView cancel;

  /**
   * Nested binding for the included base_video_title layout; the title views are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  /**
   * Only editable field here; any text the user enters is read from it directly, because no
   * two-way binding is set up.
   */
  @NonNull
  public final EditText introduce;

  @NonNull
  public final TextView remark;

  /**
   * Standard RecyclerView; no adapter or layout manager is set here, so the caller supplies both.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView saveData;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout unionLl;

  @NonNull
  public final LinearLayout unionTopLl;

  /**
   * Parameters follow alphabetical field order, not layout order. Four TextViews and three
   * LinearLayouts share types, so a subclass passing two in swapped positions still compiles.
   */
  protected ActivityVideoEditReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLl, TextView cancel, BaseVideoTitleBinding include, EditText introduce,
      TextView remark, RecyclerView rv, TextView saveData, ImageView showImg, TextView title,
      LinearLayout unionLl, LinearLayout unionTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLl = accountLl;
    this.cancel = cancel;
    this.include = include;
    this.introduce = introduce;
    this.remark = remark;
    this.rv = rv;
    this.saveData = saveData;
    this.showImg = showImg;
    this.title = title;
    this.unionLl = unionLl;
    this.unionTopLl = unionTopLl;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityVideoEditReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEditReleaseBinding>inflateInternal(inflater, R.layout.activity_video_edit_release, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, like the overload below with a null root and
   * false.
   */
  @NonNull
  public static ActivityVideoEditReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoEditReleaseBinding>inflateInternal(inflater, R.layout.activity_video_edit_release, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_video_edit_release hierarchy, because the
   * overload below binds against that layout id and casts the result.
   */
  public static ActivityVideoEditReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoEditReleaseBinding)bind(component, view, R.layout.activity_video_edit_release);
  }
}
