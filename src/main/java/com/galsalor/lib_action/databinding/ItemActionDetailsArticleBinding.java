/*
 * Declares the typed handle for the item_action_details_article layout, which holds a cover
 * container, a cover image, a status text view and a title. The static inflate overloads create
 * the views from the layout, and the bind overloads attach to a view already inflated from it.
 * Each overload without a component fetches DataBindingUtil's default component and delegates to
 * the deprecated one that takes it.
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
 * Views of item_action_details_article.
 */
public abstract class ItemActionDetailsArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coverLl;

  /**
   * Typed as a TextView, not an image view; code that uses it must treat it as text.
   */
  @NonNull
  public final TextView iconVideoStatus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already cast from the subclass's walk, in the order cover_ll, icon_video_status,
   * iv_cover, tv_title.
   */
  protected ItemActionDetailsArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coverLl, TextView iconVideoStatus, ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLl = coverLl;
    this.iconVideoStatus = iconVideoStatus;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActionDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsArticleBinding>inflateInternal(inflater, R.layout.item_action_details_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no container to
    // apply to.
    return ViewDataBinding.<ItemActionDetailsArticleBinding>inflateInternal(inflater, R.layout.item_action_details_article, null, false, component);
  }

  public static ItemActionDetailsArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view under the article layout id, then casts it to
    // this type.
    return (ItemActionDetailsArticleBinding)bind(component, view, R.layout.item_action_details_article);
  }
}
