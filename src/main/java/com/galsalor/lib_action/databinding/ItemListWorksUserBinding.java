/*
 * Holds four views of the item_list_works_user layout, two images and two texts, and offers static
 * factories that inflate the layout or wrap a view inflated from it. Each short overload supplies
 * DataBindingUtil's default component and delegates to the matching component-taking overload. The
 * concrete subclass locates the views by id and hands them to the protected constructor, which
 * stores them in final fields.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_list_works_user.
 */
public abstract class ItemListWorksUserBinding extends ViewDataBinding {
  /**
   * Filled from slot 3, mapped to R.id.score_text.
   */
  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView videoImg;

  /**
   * Filled from slot 1, mapped to R.id.works_cover_img.
   */
  @NonNull
  public final ImageView worksCoverImg;

  @NonNull
  public final TextView worksNameText;

  /**
   * Parameter order is alphabetical by field, so scoreText comes first although its slot is 3.
   */
  protected ItemListWorksUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scoreText, ImageView videoImg, ImageView worksCoverImg, TextView worksNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
    this.videoImg = videoImg;
    this.worksCoverImg = worksCoverImg;
    this.worksNameText = worksNameText;
  }

  /**
   * When attachToRoot is false the parent only provides layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static ItemListWorksUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWorksUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListWorksUserBinding>inflateInternal(inflater, R.layout.item_list_works_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root unattached and without container layout
   * parameters.
   */
  @NonNull
  public static ItemListWorksUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWorksUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListWorksUserBinding>inflateInternal(inflater, R.layout.item_list_works_user, null, false, component);
  }

  /**
   * Casts through the overload below, so the view must come from item_list_works_user.
   */
  public static ItemListWorksUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWorksUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListWorksUserBinding)bind(component, view, R.layout.item_list_works_user);
  }
}
