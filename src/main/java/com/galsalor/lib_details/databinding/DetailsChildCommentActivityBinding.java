/*
 * Binding type for the details_child_comment_activity layout, holding six members: the nested
 * title binding, a RecyclerView, a SmartRefreshLayout, an EditText, a TextView used for sending
 * and a LinearLayout along the bottom. The inflate overloads create that layout through
 * ViewDataBinding with or without a parent and attach flag, and the bind overloads wrap a view
 * already inflated from it; the forms without a component argument use DataBindingUtil's default
 * component.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_details.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DetailsChildCommentActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etInput;

  /**
   * Nested binding of the shared base_title layout; its views are reached through it rather than
   * as fields here.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A SmartRefreshLayout, unlike the SwipeRefreshLayout held under the same name in the
   * details-page binding, so refresh listeners for one do not fit the other.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Stores each resolved member once in a final field; a subclass supplies them and decides which
   * mapped slot feeds each parameter.
   */
  protected DetailsChildCommentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLl, TextView btnSend, EditText etInput,
      BaseTitleBinding include, RecyclerView rvList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.include = include;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static DetailsChildCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when root is given, LayoutInflater also takes layout parameters
    // for the top view from it even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsChildCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DetailsChildCommentActivityBinding)ViewDataBinding.<DetailsChildCommentActivityBinding>inflateInternal(inflater, R.layout.details_child_comment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsChildCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsChildCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DetailsChildCommentActivityBinding)ViewDataBinding.<DetailsChildCommentActivityBinding>inflateInternal(inflater, R.layout.details_child_comment_activity, null, false, component);
  }

  public static DetailsChildCommentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsChildCommentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by details_child_comment_activity, so the view should be the root
    // inflated from that layout.
    return (DetailsChildCommentActivityBinding)bind(component, view, R.layout.details_child_comment_activity);
  }
}
