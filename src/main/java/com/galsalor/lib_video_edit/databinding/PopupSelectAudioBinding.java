/*
 * Gives typed access to the thirteen non-root views of the popup_select_audio layout, including a
 * search field, several labels, a SmartRefreshLayout and a RecyclerView. The binding is created by
 * inflating that layout, or by attaching to a view already inflated from it. Each factory without
 * a component argument fetches DataBindingUtil's default component and forwards to the overload
 * that takes one, which hands the layout id to ViewDataBinding. All fields are final and are
 * filled once by the constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PopupSelectAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView closeImg;

  /**
   * Text input for the search; this binding only exposes it and attaches no listener or watcher.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout editSearchLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final ImageView searchAudio;

  @NonNull
  public final ImageView searchAudioIc;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, exposed with its concrete type
   * so its own API can be called without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Nothing in this binding sets an adapter or layout manager on this list, so the caller must set
   * both before it shows any rows.
   */
  @NonNull
  public final RecyclerView unionRv;

  /**
   * Parameters arrive in alphabetical field order, not layout order. Swapping two of the same
   * type, such as the four ImageViews, would compile but bind the wrong view.
   */
  protected PopupSelectAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTv, ImageView back, ImageView closeImg, EditText editSearch,
      LinearLayout editSearchLl, TextView nameTv, LinearLayout popupLayout, ImageView searchAudio,
      ImageView searchAudioIc, SmartRefreshLayout srlLayout, TextView timeTv, TextView typeTv,
      RecyclerView unionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.back = back;
    this.closeImg = closeImg;
    this.editSearch = editSearch;
    this.editSearchLl = editSearchLl;
    this.nameTv = nameTv;
    this.popupLayout = popupLayout;
    this.searchAudio = searchAudio;
    this.searchAudioIc = searchAudioIc;
    this.srlLayout = srlLayout;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
    this.unionRv = unionRv;
  }

  @NonNull
  public static PopupSelectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // caller adds the returned root view.
    return ViewDataBinding.<PopupSelectAudioBinding>inflateInternal(inflater, R.layout.popup_select_audio, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters at inflation time.
    return ViewDataBinding.<PopupSelectAudioBinding>inflateInternal(inflater, R.layout.popup_select_audio, null, false, component);
  }

  public static PopupSelectAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of popup_select_audio; the generic result is cast down to this
    // type.
    return (PopupSelectAudioBinding)bind(component, view, R.layout.popup_select_audio);
  }
}
