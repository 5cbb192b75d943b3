/*
 * Exposes the twenty-one views of item_action_deatils_awards_show as public final fields: text
 * views, images, two RecyclerViews, a CardView, layouts and one plain View. It also offers static
 * factories to inflate or bind that layout. Factories without a component pass DataBindingUtil's
 * default component to deprecated overloads, which call ViewDataBinding with the layout id.
 * ViewDataBinding creates the concrete subclass, which looks up each view by id and passes them
 * into the constructor here in field-name order.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_awards_show.
 */
public abstract class ItemActionDeatilsAwardsShowBinding extends ViewDataBinding {
  /**
   * This RecyclerView and headRv are only exposed here; no adapter or layout manager is set by
   * this class.
   */
  @NonNull
  public final RecyclerView bottomRv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView contestantTv;

  /**
   * Typed as CardView from androidx.cardview, so the layout's head_cv must be that class, or
   * construction in the subclass fails its cast.
   */
  @NonNull
  public final CardView headCv;

  @NonNull
  public final RecyclerView headRv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LinearLayout itemOnlyLl;

  @NonNull
  public final TextView praise2Tv;

  @NonNull
  public final ImageView praiseImg;

  @NonNull
  public final LinearLayout praiseLl;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final TextView scoreTv;

  /**
   * Kept as a plain View, so callers need a cast for any subclass methods.
   */
  @NonNull
  public final View showBanner;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final LinearLayout showNumberLl;

  @NonNull
  public final TextView showNumberText;

  /**
   * The only RelativeLayout among the fields; all the other containers are LinearLayout or
   * CardView.
   */
  @NonNull
  public final RelativeLayout showRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView videoImg;

  /**
   * The twenty-one view parameters run in alphabetical field order, from bottomRv to videoImg. The
   * subclass must pass its slots in exactly that order, or views land in the wrong fields or fail
   * their casts.
   */
  protected ItemActionDeatilsAwardsShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRv, TextView checkTv, TextView companyTv, TextView contestantTv,
      CardView headCv, RecyclerView headRv, LinearLayout itemLl, LinearLayout itemOnlyLl,
      TextView praise2Tv, ImageView praiseImg, LinearLayout praiseLl, TextView praiseTv,
      TextView scoreTv, View showBanner, ImageView showImg, LinearLayout showNumberLl,
      TextView showNumberText, RelativeLayout showRl, TextView titleTv, TextView tvName,
      ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRv = bottomRv;
    this.checkTv = checkTv;
    this.companyTv = companyTv;
    this.contestantTv = contestantTv;
    this.headCv = headCv;
    this.headRv = headRv;
    this.itemLl = itemLl;
    this.itemOnlyLl = itemOnlyLl;
    this.praise2Tv = praise2Tv;
    this.praiseImg = praiseImg;
    this.praiseLl = praiseLl;
    this.praiseTv = praiseTv;
    this.scoreTv = scoreTv;
    this.showBanner = showBanner;
    this.showImg = showImg;
    this.showNumberLl = showNumberLl;
    this.showNumberText = showNumberText;
    this.showRl = showRl;
    this.titleTv = titleTv;
    this.tvName = tvName;
    // The constructor only assigns fields; it makes no calls on the views, so it works before any
    // pass has run.
    this.videoImg = videoImg;
  }

  @NonNull
  public static ItemActionDeatilsAwardsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only gives
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the awards show layout by id; the returned object is the subclass that mapped all
    // twenty-one views.
    return ViewDataBinding.<ItemActionDeatilsAwardsShowBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsAwardsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemActionDeatilsAwardsShowBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_show, null, false, component);
  }

  public static ItemActionDeatilsAwardsShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsAwardsShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_action_deatils_awards_show layout, since the result is
    // cast to this type.
    return (ItemActionDeatilsAwardsShowBinding)bind(component, view, R.layout.item_action_deatils_awards_show);
  }
}
