/*
 * Holds typed references to the views of activity_single_im. These are the included base_title as
 * a BaseTitleBinding, a message RecyclerView, a SmartRefreshLayout, an EditText, a KeyboardLayout,
 * several panel LinearLayouts and a group of TextViews. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads hand R.layout.activity_single_im to ViewDataBinding. ActivitySingleImBindingImpl finds
 * the views and fills the constructor.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_im.widget.KeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_im.R;

/**
 * Views of activity_single_im (with its include).
 */
public abstract class ActivitySingleImBinding extends ViewDataBinding {
  /**
   * Fields follow the constructor's parameter order, which is alphabetical by field name rather
   * than by position in the layout.
   */
  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final RelativeLayout functionRl;

  /**
   * This is a nested binding, not a view: the title's views are reached through it. It shares this
   * binding's lifecycle owner and rebinds.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final EditText inputEdit;

  /**
   * Typed as lib_im's own KeyboardLayout, so callers can use its methods without a cast.
   */
  @NonNull
  public final KeyboardLayout keyBoardLl;

  @NonNull
  public final RecyclerView messageChatRlv;

  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView orderLookText;

  @NonNull
  public final LinearLayout panelLl;

  @NonNull
  public final LinearLayout panelPicLl;

  /**
   * Typed as SmartRefreshLayout, so refresh and load-more listeners can be set on this field
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sendLl;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView tvEndChat;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvReopen;

  /**
   * The sixteen view arguments come in alphabetical order; several share a type, so passing two of
   * them swapped would still compile and bind the wrong views.
   */
  protected ActivitySingleImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeLl, RelativeLayout functionRl, BaseTitleBinding include, EditText inputEdit,
      KeyboardLayout keyBoardLl, RecyclerView messageChatRlv, ImageView openImg,
      TextView orderLookText, LinearLayout panelLl, LinearLayout panelPicLl,
      SmartRefreshLayout refreshLayout, LinearLayout sendLl, TextView sendText, TextView tvEndChat,
      TextView tvImage, TextView tvReopen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLl = closeLl;
    this.functionRl = functionRl;
    this.include = include;
    this.inputEdit = inputEdit;
    this.keyBoardLl = keyBoardLl;
    this.messageChatRlv = messageChatRlv;
    this.openImg = openImg;
    this.orderLookText = orderLookText;
    this.panelLl = panelLl;
    this.panelPicLl = panelPicLl;
    this.refreshLayout = refreshLayout;
    this.sendLl = sendLl;
    this.sendText = sendText;
    this.tvEndChat = tvEndChat;
    this.tvImage = tvImage;
    this.tvReopen = tvReopen;
  }

  @NonNull
  public static ActivitySingleImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached and no layout params are applied; with a root and
    // attachToRoot true, the tree is added to it.
    return ViewDataBinding.<ActivitySingleImBinding>inflateInternal(inflater, R.layout.activity_single_im, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleImBinding>inflateInternal(inflater, R.layout.activity_single_im, null, false, component);
  }

  public static ActivitySingleImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleImBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_single_im.
    return (ActivitySingleImBinding)bind(component, view, R.layout.activity_single_im);
  }
}
