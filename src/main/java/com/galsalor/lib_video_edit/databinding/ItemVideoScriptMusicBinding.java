/*
 * Gives typed access to seven views of the item_video_script_music layout: one LinearLayout and
 * six TextViews. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view through
 * ViewDataBinding.bind. Either way the result is the concrete subclass that fills these fields.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one explicitly.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_script_music.
 */
public abstract class ItemVideoScriptMusicBinding extends ViewDataBinding {
  /**
   * The fields are final, non-null view references, each assigned only in the constructor.
   */
  @NonNull
  public final LinearLayout llMusicActions;

  @NonNull
  public final TextView tvMoveDown;

  @NonNull
  public final TextView tvMoveUp;

  @NonNull
  public final TextView tvMusicDelete;

  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicEdit;

  @NonNull
  public final TextView tvMusicTitle;

  /**
   * The parameters follow the alphabetical order of the fields (llMusicActions first, tvMusicTitle
   * last). A subclass must pass its mapped views in that order.
   */
  protected ItemVideoScriptMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMusicActions, TextView tvMoveDown, TextView tvMoveUp, TextView tvMusicDelete,
      TextView tvMusicDuration, TextView tvMusicEdit, TextView tvMusicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMusicActions = llMusicActions;
    this.tvMoveDown = tvMoveDown;
    this.tvMoveUp = tvMoveUp;
    this.tvMusicDelete = tvMusicDelete;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicEdit = tvMusicEdit;
    this.tvMusicTitle = tvMusicTitle;
  }

  @NonNull
  public static ItemVideoScriptMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoScriptMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoScriptMusicBinding>inflateInternal(inflater, R.layout.item_video_script_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoScriptMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoScriptMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the top view is created without parent layout parameters.
    return ViewDataBinding.<ItemVideoScriptMusicBinding>inflateInternal(inflater, R.layout.item_video_script_music, null, false, component);
  }

  public static ItemVideoScriptMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoScriptMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared mapper which binding to construct. The cast narrows its
    // ViewDataBinding result to this type.
    return (ItemVideoScriptMusicBinding)bind(component, view, R.layout.item_video_script_music);
  }
}
