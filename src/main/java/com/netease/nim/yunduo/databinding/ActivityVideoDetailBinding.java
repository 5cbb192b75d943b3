/*
 * Gives typed, final references to the views of the activity_video_detail layout, plus static
 * factories that create such a binding or look it up. ActivityVideoDetailBindingImpl resolves the
 * views from the inflated tree and hands them to the protected constructor, which stores each one
 * in its field; after that, callers only read fields. The four inflate overloads lead into
 * ViewDataBinding.inflateInternal with R.layout.activity_video_detail, and the two bind overloads
 * lead into ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both paths carry the same component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.DragFloatActionButton;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout aplVideoDetailTopView;

  @NonNull
  public final DragFloatActionButton dbtnVideoDetailRemoteControl;

  /**
   * Typed as RecyclerView, so it needs an adapter and a layout manager like the other two
   * RecyclerView fields.
   */
  @NonNull
  public final RecyclerView gvVideoDetailChapters;

  @NonNull
  public final ImageView imgVideoDetailBack;

  @NonNull
  public final ImageView imgVideoDetailCollection;

  @NonNull
  public final ImageView imgVideoDetailShare;

  @NonNull
  public final ImageView imgvVideoDetailMoviePic;

  @NonNull
  public final ImageView imgvVideoDetailMovieSourcePic;

  /**
   * Typed as TextView even though the neighbouring imgv fields are ImageViews, so it takes text,
   * not an image.
   */
  @NonNull
  public final TextView imgvVideoDetailMovieTitle;

  @NonNull
  public final ImageView imgvVideoDetailPlayByPhone;

  @NonNull
  public final ImageView imgvVideoDetailPlayByTv;

  @NonNull
  public final ImageView imgvVideoDetailToggleMovieBrief;

  @NonNull
  public final ImageView imgvVideoDetailTopBg;

  @NonNull
  public final LinearLayout llVideoDetailBriefContainer;

  @NonNull
  public final LinearLayout llVideoDetailPlayWayContainer;

  @NonNull
  public final RecyclerView rlvVideoDetailActors;

  @NonNull
  public final RecyclerView rlvVideoDetailMovieRecommend;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar tbVideoDetailNavBar;

  @NonNull
  public final TextView tvVideoDetailCentreTitle;

  @NonNull
  public final TextView tvVideoDetailMainActor;

  @NonNull
  public final TextView tvVideoDetailMoreChapter;

  @NonNull
  public final TextView tvVideoDetailMoreInterest;

  @NonNull
  public final TextView tvVideoDetailMovieAge;

  @NonNull
  public final TextView tvVideoDetailMovieBrief;

  @NonNull
  public final TextView tvVideoDetailMovieDirector;

  @NonNull
  public final TextView tvVideoDetailMovieSourceName;

  @NonNull
  public final TextView tvVideoDetailMovieType;

  @NonNull
  public final TextView tvVideoDetailScoreComment;

  @NonNull
  public final TextView tvVideoDetailSelectedChapter;

  @NonNull
  public final TextView tvVideoDetailToggleMovieBrief;

  /**
   * The four indicator fields and vVideoPlayWayPoint are plain View instances, so without a cast
   * only View methods such as setVisibility apply.
   */
  @NonNull
  public final View vVideoDetailActorIndicator;

  @NonNull
  public final View vVideoDetailBriefIndicator;

  @NonNull
  public final View vVideoDetailChapterIndicator;

  @NonNull
  public final View vVideoDetailRecommendIndicator;

  @NonNull
  public final View vVideoPlayWayPoint;

  /**
   * Parameter order must match the argument order in ActivityVideoDetailBindingImpl's super call,
   * because arguments are positional and many share a type. Swapping two ImageView parameters
   * would still compile but wire the wrong views. _localFieldCount is the number of observable
   * fields the subclass tracks, and it passes 0.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout aplVideoDetailTopView, DragFloatActionButton dbtnVideoDetailRemoteControl,
      RecyclerView gvVideoDetailChapters, ImageView imgVideoDetailBack,
      ImageView imgVideoDetailCollection, ImageView imgVideoDetailShare,
      ImageView imgvVideoDetailMoviePic, ImageView imgvVideoDetailMovieSourcePic,
      TextView imgvVideoDetailMovieTitle, ImageView imgvVideoDetailPlayByPhone,
      ImageView imgvVideoDetailPlayByTv, ImageView imgvVideoDetailToggleMovieBrief,
      ImageView imgvVideoDetailTopBg, LinearLayout llVideoDetailBriefContainer,
      LinearLayout llVideoDetailPlayWayContainer, RecyclerView rlvVideoDetailActors,
      RecyclerView rlvVideoDetailMovieRecommend, Toolbar tbVideoDetailNavBar,
      TextView tvVideoDetailCentreTitle, TextView tvVideoDetailMainActor,
      TextView tvVideoDetailMoreChapter, TextView tvVideoDetailMoreInterest,
      TextView tvVideoDetailMovieAge, TextView tvVideoDetailMovieBrief,
      TextView tvVideoDetailMovieDirector, TextView tvVideoDetailMovieSourceName,
      TextView tvVideoDetailMovieType, TextView tvVideoDetailScoreComment,
      TextView tvVideoDetailSelectedChapter, TextView tvVideoDetailToggleMovieBrief,
      View vVideoDetailActorIndicator, View vVideoDetailBriefIndicator,
      View vVideoDetailChapterIndicator, View vVideoDetailRecommendIndicator,
      View vVideoPlayWayPoint) {
    // Java requires this call first, so ViewDataBinding stores the root and component before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aplVideoDetailTopView = aplVideoDetailTopView;
    this.dbtnVideoDetailRemoteControl = dbtnVideoDetailRemoteControl;
    this.gvVideoDetailChapters = gvVideoDetailChapters;
    this.imgVideoDetailBack = imgVideoDetailBack;
    this.imgVideoDetailCollection = imgVideoDetailCollection;
    this.imgVideoDetailShare = imgVideoDetailShare;
    this.imgvVideoDetailMoviePic = imgvVideoDetailMoviePic;
    this.imgvVideoDetailMovieSourcePic = imgvVideoDetailMovieSourcePic;
    this.imgvVideoDetailMovieTitle = imgvVideoDetailMovieTitle;
    this.imgvVideoDetailPlayByPhone = imgvVideoDetailPlayByPhone;
    this.imgvVideoDetailPlayByTv = imgvVideoDetailPlayByTv;
    this.imgvVideoDetailToggleMovieBrief = imgvVideoDetailToggleMovieBrief;
    this.imgvVideoDetailTopBg = imgvVideoDetailTopBg;
    this.llVideoDetailBriefContainer = llVideoDetailBriefContainer;
    this.llVideoDetailPlayWayContainer = llVideoDetailPlayWayContainer;
    this.rlvVideoDetailActors = rlvVideoDetailActors;
    this.rlvVideoDetailMovieRecommend = rlvVideoDetailMovieRecommend;
    this.tbVideoDetailNavBar = tbVideoDetailNavBar;
    this.tvVideoDetailCentreTitle = tvVideoDetailCentreTitle;
    this.tvVideoDetailMainActor = tvVideoDetailMainActor;
    this.tvVideoDetailMoreChapter = tvVideoDetailMoreChapter;
    this.tvVideoDetailMoreInterest = tvVideoDetailMoreInterest;
    this.tvVideoDetailMovieAge = tvVideoDetailMovieAge;
    this.tvVideoDetailMovieBrief = tvVideoDetailMovieBrief;
    this.tvVideoDetailMovieDirector = tvVideoDetailMovieDirector;
    this.tvVideoDetailMovieSourceName = tvVideoDetailMovieSourceName;
    this.tvVideoDetailMovieType = tvVideoDetailMovieType;
    this.tvVideoDetailScoreComment = tvVideoDetailScoreComment;
    this.tvVideoDetailSelectedChapter = tvVideoDetailSelectedChapter;
    this.tvVideoDetailToggleMovieBrief = tvVideoDetailToggleMovieBrief;
    this.vVideoDetailActorIndicator = vVideoDetailActorIndicator;
    this.vVideoDetailBriefIndicator = vVideoDetailBriefIndicator;
    this.vVideoDetailChapterIndicator = vVideoDetailChapterIndicator;
    this.vVideoDetailRecommendIndicator = vVideoDetailRecommendIndicator;
    this.vVideoPlayWayPoint = vVideoPlayWayPoint;
  }

  /**
   * Inflates activity_video_detail with the default component. As with LayoutInflater.inflate,
   * root supplies layout params and, when attachToRoot is true, receives the inflated tree.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it; the explicit
    // type argument fixes the static return type.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params apply and nothing is attached; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot here give the same parentless inflation as the overload
    // above.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_video_detail, using the default
   * component.
   */
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
