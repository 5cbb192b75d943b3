/*
 * Holds the eight views of the item_list_ageanda layout, from the title and status texts to the
 * cover images and the ll_liveing container, and offers static factories to inflate that layout or
 * wrap a view inflated from it. Short overloads add DataBindingUtil's default component and
 * delegate to the component-taking variants. The view lookup happens in the concrete subclass,
 * which passes each view to the protected constructor, so every field is set once and never
 * changes.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_list_ageanda.
 */
public abstract class ItemListAgeandaBinding extends ViewDataBinding {
  /**
   * Set from slot 8 of the subclass's bindings array, the slot mapped to R.id.author_and_time.
   */
  @NonNull
  public final TextView authorAndTime;

  @NonNull
  public final ImageView cardCover;

  @NonNull
  public final TextView iconVideoStatus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveing;

  /**
   * Typed LinearLayout, unlike the other seven fields, which are TextView or ImageView.
   */
  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow field-name order, not slot order; the subclass reorders its array to match.
   */
  protected ItemListAgeandaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorAndTime, ImageView cardCover, TextView iconVideoStatus, ImageView ivCover,
      ImageView ivLiveing, LinearLayout llLiveing, TextView tvArticleTitle, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAndTime = authorAndTime;
    this.cardCover = cardCover;
    this.iconVideoStatus = iconVideoStatus;
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.llLiveing = llLiveing;
    this.tvArticleTitle = tvArticleTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemListAgeandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAgeandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListAgeandaBinding>inflateInternal(inflater, R.layout.item_list_ageanda, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller attaches the returned root view.
   */
  @NonNull
  public static ItemListAgeandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAgeandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListAgeandaBinding>inflateInternal(inflater, R.layout.item_list_ageanda, null, false, component);
  }

  /**
   * Casts through the overload below, so the view must have been inflated from item_list_ageanda.
   */
  public static ItemListAgeandaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAgeandaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListAgeandaBinding)bind(component, view, R.layout.item_list_ageanda);
  }
}
