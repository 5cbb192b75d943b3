/*
 * Declares the typed view fields of item_audio_list and the factories that create or attach a
 * binding for it. The inflate overloads with a parent root and those without one both reach
 * inflateInternal with this layout id. The bind overloads take a view that is already inflated.
 * Overloads without a component use DataBindingUtil's default one. The constructor receives the
 * eight views from a subclass and sets each final field once.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_audio_list.
 */
public abstract class ItemAudioListBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTv;

  /**
   * The type is plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View delete;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView show;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView useTv;

  /**
   * A subclass passes the located views in alphabetical parameter order. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ItemAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTv, View delete, TextView nameTv, ImageView select, ImageView show,
      TextView timeTv, TextView typeTv, TextView useTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.delete = delete;
    this.nameTv = nameTv;
    this.select = select;
    this.show = show;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
    this.useTv = useTv;
  }

  @NonNull
  public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the new
    // view is added to it.
    return ViewDataBinding.<ItemAudioListBinding>inflateInternal(inflater, R.layout.item_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned root is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<ItemAudioListBinding>inflateInternal(inflater, R.layout.item_audio_list, null, false, component);
  }

  public static ItemAudioListBinding bind(@NonNull View view) {
    // This uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // This asks the base class for the binding of this layout on the view and casts the result.
    return (ItemAudioListBinding)bind(component, view, R.layout.item_audio_list);
  }
}
