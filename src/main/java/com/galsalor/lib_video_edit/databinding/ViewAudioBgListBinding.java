/*
 * Holds the ten views of view_audio_bg_list, which include a SmartRefreshLayout, a RecyclerView,
 * an EditText inside a LinearLayout, and several ImageViews and TextViews. It also provides static
 * factories for that layout. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.view_audio_bg_list. The protected
 * constructor assigns every field once, in alphabetical field order.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_video_edit.R;

/**
 * Views of view_audio_bg_list.
 */
public abstract class ViewAudioBgListBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editSearch;

  /**
   * LinearLayout that editSearch is placed in, judging by its id; the binding only holds the
   * reference.
   */
  @NonNull
  public final LinearLayout editSearchLl;

  @NonNull
  public final ImageView searchAudio;

  @NonNull
  public final ImageView searchAudioIc;

  /**
   * Typed as the SmartRefreshLayout library class; the subclass casts slot 2 to it, so the layout
   * must declare that class.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeTv;

  /**
   * RecyclerView from slot 1; the binding supplies no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView unionRv;

  /**
   * Views arrive alphabetically by field name, and the subclass must pass ten arguments in exactly
   * this order.
   */
  protected ViewAudioBgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTv, ImageView back, EditText editSearch, LinearLayout editSearchLl,
      ImageView searchAudio, ImageView searchAudioIc, SmartRefreshLayout srlLayout, TextView title,
      TextView typeTv, RecyclerView unionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.back = back;
    this.editSearch = editSearch;
    this.editSearchLl = editSearchLl;
    this.searchAudio = searchAudio;
    this.searchAudioIc = searchAudioIc;
    this.srlLayout = srlLayout;
    this.title = title;
    this.typeTv = typeTv;
    this.unionRv = unionRv;
  }

  /**
   * The parent supplies layout params for the inflated root, and attachToRoot decides whether the
   * root is also added to it.
   */
  @NonNull
  public static ViewAudioBgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioBgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAudioBgListBinding>inflateInternal(inflater, R.layout.view_audio_bg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioBgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller attaches the result.
   */
  @NonNull
  @Deprecated
  public static ViewAudioBgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAudioBgListBinding>inflateInternal(inflater, R.layout.view_audio_bg_list, null, false, component);
  }

  /**
   * Finds or creates the binding for a view inflated from view_audio_bg_list.
   */
  public static ViewAudioBgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree was inflated from view_audio_bg_list.
   */
  @Deprecated
  public static ViewAudioBgListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAudioBgListBinding)bind(component, view, R.layout.view_audio_bg_list);
  }
}
