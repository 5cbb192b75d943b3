/*
 * Typed view holder for activity_public_opinion_report. It exposes the title include, a WebView
 * and its NestedWebScrollView container, two LinearLayouts and three TextViews as final fields.
 * Instances come from the inflate overloads or from bind on a root already inflated from that
 * layout. The overloads without a component pass the default binding component on to the
 * deprecated ones.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galsalor.lib_news.utils.NestedWebScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_news.R;

/**
 * Views of activity_public_opinion_report (with its include).
 */
public abstract class ActivityPublicOpinionReportBinding extends ViewDataBinding {
  /**
   * A binding for the included base_title layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llBottm;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Field types follow the layout's tags, so this is the module's own NestedWebScrollView and not
   * a platform scroll view.
   */
  @NonNull
  public final NestedWebScrollView nsView;

  @NonNull
  public final TextView saveRightText;

  @NonNull
  public final TextView tvYqReportTip2;

  @NonNull
  public final TextView tvYqReportTip4;

  @NonNull
  public final WebView webView;

  /**
   * Each view reference is assigned once here. The subclass supplies them already resolved from
   * the view tree, in this parameter order.
   */
  protected ActivityPublicOpinionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, LinearLayout llBottm, LinearLayout llRoot, NestedWebScrollView nsView,
      TextView saveRightText, TextView tvYqReportTip2, TextView tvYqReportTip4, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llBottm = llBottm;
    this.llRoot = llRoot;
    this.nsView = nsView;
    this.saveRightText = saveRightText;
    this.tvYqReportTip2 = tvYqReportTip2;
    this.tvYqReportTip4 = tvYqReportTip4;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPublicOpinionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component. When root is non-null and attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicOpinionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicOpinionReportBinding>inflateInternal(inflater, R.layout.activity_public_opinion_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicOpinionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicOpinionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ActivityPublicOpinionReportBinding>inflateInternal(inflater, R.layout.activity_public_opinion_report, null, false, component);
  }

  public static ActivityPublicOpinionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicOpinionReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and casts the result to this type.
    return (ActivityPublicOpinionReportBinding)bind(component, view, R.layout.activity_public_opinion_report);
  }
}
