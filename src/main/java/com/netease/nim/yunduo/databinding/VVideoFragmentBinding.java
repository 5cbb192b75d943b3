/*
 * Abstract data-binding base for the v_video_fragment layout, exposing every id-bearing view as a
 * final field: LinearLayout containers, RecyclerViews, ImageViews, TextViews, a ConvenientBanner,
 * a NestedScrollView and a SmartRefreshLayout. The constructor only copies these views in, and the
 * class declares no variables or binding logic. Instances come from the static inflate and bind
 * methods, whose overloads without a component add DataBindingUtil's default and forward to the
 * deprecated versions. Those pass R.layout.v_video_fragment to ViewDataBinding, which builds the
 * concrete subclass that locates the views and calls the constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class VVideoFragmentBinding extends ViewDataBinding {
  /**
   * The three bottomLayout fields share the LinearLayout type, so code that mixes them up still
   * compiles; only the view ids in the layout tell them apart.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLayout02;

  @NonNull
  public final LinearLayout bottomLayout03;

  /**
   * Field names follow the view ids in the layout, so renaming an id renames the field and breaks
   * every caller that uses it.
   */
  @NonNull
  public final RecyclerView cagRecycle01;

  @NonNull
  public final RecyclerView cagRecycle02;

  @NonNull
  public final RecyclerView cagRecycle03;

  /**
   * catIv01 to catIv05 share one type, as do catRecycle01 to catRecycle05 below; a wrong suffix is
   * a runtime mistake, not a compile error.
   */
  @NonNull
  public final ImageView catIv01;

  @NonNull
  public final ImageView catIv02;

  @NonNull
  public final ImageView catIv03;

  @NonNull
  public final ImageView catIv04;

  @NonNull
  public final ImageView catIv05;

  @NonNull
  public final RecyclerView catRecycle01;

  @NonNull
  public final RecyclerView catRecycle02;

  @NonNull
  public final RecyclerView catRecycle03;

  @NonNull
  public final RecyclerView catRecycle04;

  @NonNull
  public final RecyclerView catRecycle05;

  /**
   * The changeLayoutBt and otherLayoutBt groups each run from 01 to 05 and are plain
   * LinearLayouts; any click handling is attached by callers.
   */
  @NonNull
  public final LinearLayout changeLayoutBt01;

  @NonNull
  public final LinearLayout changeLayoutBt02;

  @NonNull
  public final LinearLayout changeLayoutBt03;

  @NonNull
  public final LinearLayout changeLayoutBt04;

  @NonNull
  public final LinearLayout changeLayoutBt05;

  @NonNull
  public final RecyclerView channelRecycle;

  /**
   * A view type from the com.bigkoo.convenientbanner library, so that library must stay on the
   * classpath for this binding to compile.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView hotRecycle;

  @NonNull
  public final LinearLayout layoutAllVideo;

  @NonNull
  public final LinearLayout layoutAllVideo2;

  @NonNull
  public final LinearLayout layoutAllVideo3;

  @NonNull
  public final LinearLayout layoutCag;

  /**
   * An androidx NestedScrollView, the only scrolling container declared here apart from the
   * RecyclerViews.
   */
  @NonNull
  public final NestedScrollView nsview;

  @NonNull
  public final LinearLayout otherLayoutBt01;

  @NonNull
  public final LinearLayout otherLayoutBt02;

  @NonNull
  public final LinearLayout otherLayoutBt03;

  @NonNull
  public final LinearLayout otherLayoutBt04;

  @NonNull
  public final LinearLayout otherLayoutBt05;

  /**
   * A view type from the com.scwang.smartrefresh library; its refresh behaviour is set up by
   * whoever uses the binding.
   */
  @NonNull
  public final SmartRefreshLayout sfreshlayout;

  @NonNull
  public final RecyclerView topRecycle01;

  @NonNull
  public final RecyclerView topRecycle02;

  @NonNull
  public final TextView tvAllSearch;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvBtnText2;

  /**
   * The sequence starts without a suffix, tvCatetitle, then continues with 2 to 5, while tvTitle
   * uses 01 to 03; callers must use these exact spellings.
   */
  @NonNull
  public final TextView tvCatetitle;

  @NonNull
  public final TextView tvCatetitle2;

  @NonNull
  public final TextView tvCatetitle3;

  @NonNull
  public final TextView tvCatetitle4;

  @NonNull
  public final TextView tvCatetitle5;

  @NonNull
  public final TextView tvConentv;

  @NonNull
  public final TextView tvSearchs;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvTitle03;

  /**
   * Parameters follow the field declaration order; the subclass must pass views in exactly this
   * order, because swapping two of the same type compiles but fills the wrong fields.
   */
  protected VVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout bottomLayout02, LinearLayout bottomLayout03,
      RecyclerView cagRecycle01, RecyclerView cagRecycle02, RecyclerView cagRecycle03,
      ImageView catIv01, ImageView catIv02, ImageView catIv03, ImageView catIv04,
      ImageView catIv05, RecyclerView catRecycle01, RecyclerView catRecycle02,
      RecyclerView catRecycle03, RecyclerView catRecycle04, RecyclerView catRecycle05,
      LinearLayout changeLayoutBt01, LinearLayout changeLayoutBt02, LinearLayout changeLayoutBt03,
      LinearLayout changeLayoutBt04, LinearLayout changeLayoutBt05, RecyclerView channelRecycle,
      ConvenientBanner convenientBanner, LinearLayout hotLayout, RecyclerView hotRecycle,
      LinearLayout layoutAllVideo, LinearLayout layoutAllVideo2, LinearLayout layoutAllVideo3,
      LinearLayout layoutCag, NestedScrollView nsview, LinearLayout otherLayoutBt01,
      LinearLayout otherLayoutBt02, LinearLayout otherLayoutBt03, LinearLayout otherLayoutBt04,
      LinearLayout otherLayoutBt05, SmartRefreshLayout sfreshlayout, RecyclerView topRecycle01,
      RecyclerView topRecycle02, TextView tvAllSearch, TextView tvBtnText, TextView tvBtnText2,
      TextView tvCatetitle, TextView tvCatetitle2, TextView tvCatetitle3, TextView tvCatetitle4,
      TextView tvCatetitle5, TextView tvConentv, TextView tvSearchs, TextView tvTitle01,
      TextView tvTitle02, TextView tvTitle03) {
    // _localFieldCount goes to ViewDataBinding unchanged; with no variables in this class it
    // counts any observed fields the subclass may have.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomLayout02 = bottomLayout02;
    this.bottomLayout03 = bottomLayout03;
    this.cagRecycle01 = cagRecycle01;
    this.cagRecycle02 = cagRecycle02;
    this.cagRecycle03 = cagRecycle03;
    this.catIv01 = catIv01;
    this.catIv02 = catIv02;
    this.catIv03 = catIv03;
    this.catIv04 = catIv04;
    this.catIv05 = catIv05;
    this.catRecycle01 = catRecycle01;
    this.catRecycle02 = catRecycle02;
    this.catRecycle03 = catRecycle03;
    this.catRecycle04 = catRecycle04;
    this.catRecycle05 = catRecycle05;
    this.changeLayoutBt01 = changeLayoutBt01;
    this.changeLayoutBt02 = changeLayoutBt02;
    this.changeLayoutBt03 = changeLayoutBt03;
    this.changeLayoutBt04 = changeLayoutBt04;
    this.changeLayoutBt05 = changeLayoutBt05;
    this.channelRecycle = channelRecycle;
    this.convenientBanner = convenientBanner;
    this.hotLayout = hotLayout;
    this.hotRecycle = hotRecycle;
    this.layoutAllVideo = layoutAllVideo;
    this.layoutAllVideo2 = layoutAllVideo2;
    this.layoutAllVideo3 = layoutAllVideo3;
    this.layoutCag = layoutCag;
    this.nsview = nsview;
    this.otherLayoutBt01 = otherLayoutBt01;
    this.otherLayoutBt02 = otherLayoutBt02;
    this.otherLayoutBt03 = otherLayoutBt03;
    this.otherLayoutBt04 = otherLayoutBt04;
    this.otherLayoutBt05 = otherLayoutBt05;
    this.sfreshlayout = sfreshlayout;
    this.topRecycle01 = topRecycle01;
    this.topRecycle02 = topRecycle02;
    this.tvAllSearch = tvAllSearch;
    this.tvBtnText = tvBtnText;
    this.tvBtnText2 = tvBtnText2;
    this.tvCatetitle = tvCatetitle;
    this.tvCatetitle2 = tvCatetitle2;
    this.tvCatetitle3 = tvCatetitle3;
    this.tvCatetitle4 = tvCatetitle4;
    this.tvCatetitle5 = tvCatetitle5;
    this.tvConentv = tvConentv;
    this.tvSearchs = tvSearchs;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvTitle03 = tvTitle03;
  }

  @NonNull
  public static VVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The component is the default from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root immediately or only takes
    // layout params from it.
    return ViewDataBinding.<VVideoFragmentBinding>inflateInternal(inflater, R.layout.v_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent, such as code that sets the returned root as a content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root with no layout params from its root element.
    return ViewDataBinding.<VVideoFragmentBinding>inflateInternal(inflater, R.layout.v_video_fragment, null, false, component);
  }

  public static VVideoFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a v_video_fragment layout; another layout's root does
    // not give this type.
    return (VVideoFragmentBinding)bind(component, view, R.layout.v_video_fragment);
  }
}
