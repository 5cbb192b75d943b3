/*
 * Gives typed access to the nine views of the item_nft layout that carry ids: two images, an
 * author row and six text views. Static factories either inflate item_nft or wrap a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins. Those twins hand the layout id to ViewDataBinding, which creates the
 * concrete subclass that fills every field through the protected constructor.
 */
package com.galsalor.lib_digital_newspaper.databinding;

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

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of item_nft.
 */
public abstract class ItemNftBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once; the subclass supplies each one from the array slot
   * that matches its id.
   */
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvSaleTime;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so each argument
   * must be matched to its name rather than its position in the tree.
   */
  protected ItemNftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, ImageView ivCover, LinearLayout llAuthor, TextView tvAuthorName,
      TextView tvCurrentPrice, TextView tvLimit, TextView tvName, TextView tvPriceName,
      TextView tvSaleTime) {
    // The base class must be set up with the root and the count of observed fields before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.llAuthor = llAuthor;
    this.tvAuthorName = tvAuthorName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvPriceName = tvPriceName;
    this.tvSaleTime = tvSaleTime;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNftBinding>inflateInternal(inflater, R.layout.item_nft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, so layout attributes on its root element
    // are not resolved against any parent.
    return ViewDataBinding.<ItemNftBinding>inflateInternal(inflater, R.layout.item_nft, null, false, component);
  }

  /**
   * Use this only on the root view of an item_nft layout; the overload below casts the result to
   * ItemNftBinding.
   */
  public static ItemNftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNftBinding)bind(component, view, R.layout.item_nft);
  }
}
