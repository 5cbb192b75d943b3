/*
 * Typed holder for the views of the activity_tuchong_ai_create layout. These are a search field
 * with a camera icon, a filter bar holding a FlexboxLayout of tags, a result count and a
 * RecyclerView inside a SwipeRefreshLayout, plus separate initial, empty, error and loading panels
 * with a retry button. The shared title bar is held as a nested BaseVideoTitleBinding. inflate
 * creates the tree together with its binding, and bind wraps an existing root. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the subclass hands in every view
 * through the constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsalor.lib_video_edit.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 图虫AI - 内容创作
 */
public abstract class ActivityTuchongAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llFilterBar;

  @NonNull
  public final FlexboxLayout llFilterTags;

  @NonNull
  public final LinearLayout llInitial;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvResultCount;

  /**
   * Fourteen arguments follow _localFieldCount, in alphabetical field order; a subclass must pass
   * them in exactly this order because several share the same type.
   */
  protected ActivityTuchongAiCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRetry, EditText etSearch, FrameLayout flLoading,
      BaseVideoTitleBinding include, ImageView ivCamera, LinearLayout llEmpty,
      LinearLayout llError, LinearLayout llFilterBar, FlexboxLayout llFilterTags,
      LinearLayout llInitial, RecyclerView rvResult, SwipeRefreshLayout swipeRefresh,
      TextView tvResultCount) {
    // _localFieldCount sizes the base class's list of observed fields, one per observable object
    // or included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.etSearch = etSearch;
    this.flLoading = flLoading;
    this.include = include;
    this.ivCamera = ivCamera;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.llFilterBar = llFilterBar;
    this.llFilterTags = llFilterTags;
    this.llInitial = llInitial;
    this.rvResult = rvResult;
    this.swipeRefresh = swipeRefresh;
    this.tvResultCount = tvResultCount;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ActivityTuchongAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuchongAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload builds the same activity_tuchong_ai_create
    // tree.
    return ViewDataBinding.<ActivityTuchongAiCreateBinding>inflateInternal(inflater, R.layout.activity_tuchong_ai_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuchongAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTuchongAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root has no container layout parameters until attached.
    return ViewDataBinding.<ActivityTuchongAiCreateBinding>inflateInternal(inflater, R.layout.activity_tuchong_ai_create, null, false, component);
  }

  public static ActivityTuchongAiCreateBinding bind(@NonNull View view) {
    // view should be the root of activity_tuchong_ai_create, because the lookup in the overload
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuchongAiCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is found or created for this layout id.
    return (ActivityTuchongAiCreateBinding)bind(component, view, R.layout.activity_tuchong_ai_create);
  }
}
