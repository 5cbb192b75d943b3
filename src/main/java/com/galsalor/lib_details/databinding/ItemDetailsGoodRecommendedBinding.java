/*
 * Gives typed access to the nine views of the item_details_good_recommended layout: one image, one
 * container and seven text views. It also offers static factories that inflate that layout or bind
 * to an existing view of it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those call the ViewDataBinding base class with this
 * layout's id, which returns the concrete subclass that fills the fields.
 */
package com.galsalor.lib_details.databinding;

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

import com.galsalor.lib_details.R;

/**
 * Views of item_details_good_recommended.
 */
public abstract class ItemDetailsGoodRecommendedBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found under R.id.imgv_ilprt_picture. The seven text
   * fields below follow the same pattern, each matched to the id with the same number.
   */
  @NonNull
  public final ImageView imgvIlprtPicture;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvIlprtText1;

  @NonNull
  public final TextView tvIlprtText2;

  @NonNull
  public final TextView tvIlprtText3;

  @NonNull
  public final TextView tvIlprtText4;

  @NonNull
  public final TextView tvIlprtText5;

  @NonNull
  public final TextView tvIlprtText6;

  @NonNull
  public final TextView tvIlprtText7;

  /**
   * Views arrive in the order the fields are declared here, not in layout order. A subclass must
   * keep exactly this order: the seven TextView parameters share a type, so swapping two of them
   * would still compile but fill the wrong fields.
   */
  protected ItemDetailsGoodRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgvIlprtPicture, LinearLayout item, TextView tvIlprtText1, TextView tvIlprtText2,
      TextView tvIlprtText3, TextView tvIlprtText4, TextView tvIlprtText5, TextView tvIlprtText6,
      TextView tvIlprtText7) {
    // The base constructor runs before any field is set; the local field count passed in is the
    // number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvIlprtPicture = imgvIlprtPicture;
    this.item = item;
    this.tvIlprtText1 = tvIlprtText1;
    this.tvIlprtText2 = tvIlprtText2;
    this.tvIlprtText3 = tvIlprtText3;
    this.tvIlprtText4 = tvIlprtText4;
    this.tvIlprtText5 = tvIlprtText5;
    this.tvIlprtText6 = tvIlprtText6;
    this.tvIlprtText7 = tvIlprtText7;
  }

  @NonNull
  public static ItemDetailsGoodRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component; the default comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsGoodRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated root. When attachToRoot is true the root is
    // also added to the given parent.
    return ViewDataBinding.<ItemDetailsGoodRecommendedBinding>inflateInternal(inflater, R.layout.item_details_good_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsGoodRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsGoodRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller gets a detached root to add wherever it needs.
    return ViewDataBinding.<ItemDetailsGoodRecommendedBinding>inflateInternal(inflater, R.layout.item_details_good_recommended, null, false, component);
  }

  public static ItemDetailsGoodRecommendedBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsGoodRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_details_good_recommended layout.
    return (ItemDetailsGoodRecommendedBinding)bind(component, view, R.layout.item_details_good_recommended);
  }
}
