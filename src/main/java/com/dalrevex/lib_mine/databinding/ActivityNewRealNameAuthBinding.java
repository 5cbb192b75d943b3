/*
 * Gives typed, final references to every id-bearing view of the activity_new_real_name_auth
 * layout, plus the binding of its included title layout, so code reaches them without findViewById
 * lookups. The class is abstract: a subclass resolves the views and hands them to the protected
 * constructor, which only stores them. Callers get an instance in one of two ways. The inflate
 * overloads build a new view tree from the layout, and the bind overloads attach to a tree that
 * already exists. The overloads without a component argument fill in DataBindingUtil's default
 * component and route to the deprecated ones that take it.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.view.SlideMonitorNestedScrollView;
import com.dalrevex.lib_mine.R;

public abstract class ActivityNewRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView authCardEdit;

  @NonNull
  public final TextView authRealNameEdit;

  @NonNull
  public final LinearLayout authRl;

  @NonNull
  public final LinearLayout authShowLl;

  @NonNull
  public final View bottmView;

  @NonNull
  public final EditText cardEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final RelativeLayout codeRl;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView idtypeList;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgFrontDelete;

  @NonNull
  public final ImageView imgTheBack;

  @NonNull
  public final ImageView imgTheBackDelete;

  /**
   * Unlike the other fields this is a binding, not a plain view: the views inside the included
   * title layout are reached through its own fields, and the subclass forwards invalidation,
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final CheckBox isAgreeCb;

  @NonNull
  public final TextView isPrivacyText;

  @NonNull
  public final LinearLayout llFront;

  @NonNull
  public final LinearLayout llNationality;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llTheBack;

  @NonNull
  public final SlideMonitorNestedScrollView mNesccroll;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final RelativeLayout rlTheBack;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvFullName1;

  @NonNull
  public final TextView tvIdentityVerifyTip;

  @NonNull
  public final TextView tvMineMzsm;

  @NonNull
  public final TextView tvMineXm;

  @NonNull
  public final TextView tvMineZjhm;

  @NonNull
  public final TextView tvMineZjhm1;

  @NonNull
  public final TextView tvNationRegion;

  @NonNull
  public final TextView tvNationRegion1;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSmrzInfoTip;

  @NonNull
  public final TextView tvSmrzInfoTip1;

  @NonNull
  public final TextView tvSmrzSafeTip;

  @NonNull
  public final TextView tvSmrzVerified;

  @NonNull
  public final TextView tvTheBack;

  @NonNull
  public final TextView tvUploadIdPhoto;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks for change
   * callbacks. The view arguments are matched to fields purely by position, so they must come in
   * this exact order; swapping two same-typed neighbours, e.g. authCardEdit and authRealNameEdit,
   * would still compile but point each field at the wrong view.
   */
  protected ActivityNewRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authCardEdit, TextView authRealNameEdit, LinearLayout authRl, LinearLayout authShowLl,
      View bottmView, EditText cardEdit, EditText codeEdit, ImageView codeImg, RelativeLayout codeRl,
      TextView codeTitle, TextView commitBtn, ImageView icon, RecyclerView idtypeList, ImageView imgFront,
      ImageView imgFrontDelete, ImageView imgTheBack, ImageView imgTheBackDelete, BaseTitleBinding include,
      CheckBox isAgreeCb, TextView isPrivacyText, LinearLayout llFront, LinearLayout llNationality,
      LinearLayout llPhoto, LinearLayout llTheBack, SlideMonitorNestedScrollView mNesccroll,
      TextView nationality, EditText realNameEdit, RelativeLayout rlFront, RelativeLayout rlNationality,
      RelativeLayout rlTheBack, TextView tvCountry, TextView tvDocumentType, TextView tvFront,
      TextView tvFullName1, TextView tvIdentityVerifyTip, TextView tvMineMzsm, TextView tvMineXm,
      TextView tvMineZjhm, TextView tvMineZjhm1, TextView tvNationRegion, TextView tvNationRegion1,
      TextView tvOne, TextView tvSmrzInfoTip, TextView tvSmrzInfoTip1, TextView tvSmrzSafeTip,
      TextView tvSmrzVerified, TextView tvTheBack, TextView tvUploadIdPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCardEdit = authCardEdit;
    this.authRealNameEdit = authRealNameEdit;
    this.authRl = authRl;
    this.authShowLl = authShowLl;
    this.bottmView = bottmView;
    this.cardEdit = cardEdit;
    this.codeEdit = codeEdit;
    this.codeImg = codeImg;
    this.codeRl = codeRl;
    this.codeTitle = codeTitle;
    this.commitBtn = commitBtn;
    this.icon = icon;
    this.idtypeList = idtypeList;
    this.imgFront = imgFront;
    this.imgFrontDelete = imgFrontDelete;
    this.imgTheBack = imgTheBack;
    this.imgTheBackDelete = imgTheBackDelete;
    this.include = include;
    this.isAgreeCb = isAgreeCb;
    this.isPrivacyText = isPrivacyText;
    this.llFront = llFront;
    this.llNationality = llNationality;
    this.llPhoto = llPhoto;
    this.llTheBack = llTheBack;
    this.mNesccroll = mNesccroll;
    this.nationality = nationality;
    this.realNameEdit = realNameEdit;
    this.rlFront = rlFront;
    this.rlNationality = rlNationality;
    this.rlTheBack = rlTheBack;
    this.tvCountry = tvCountry;
    this.tvDocumentType = tvDocumentType;
    this.tvFront = tvFront;
    this.tvFullName1 = tvFullName1;
    this.tvIdentityVerifyTip = tvIdentityVerifyTip;
    this.tvMineMzsm = tvMineMzsm;
    this.tvMineXm = tvMineXm;
    this.tvMineZjhm = tvMineZjhm;
    this.tvMineZjhm1 = tvMineZjhm1;
    this.tvNationRegion = tvNationRegion;
    this.tvNationRegion1 = tvNationRegion1;
    this.tvOne = tvOne;
    this.tvSmrzInfoTip = tvSmrzInfoTip;
    this.tvSmrzInfoTip1 = tvSmrzInfoTip1;
    this.tvSmrzSafeTip = tvSmrzSafeTip;
    this.tvSmrzVerified = tvSmrzVerified;
    this.tvTheBack = tvTheBack;
    this.tvUploadIdPhoto = tvUploadIdPhoto;
  }

  /**
   * Inflates a fresh tree from the layout; when attachToRoot is true the tree is added to root,
   * when false root only supplies layout params for the top view and may be null.
   */
  @NonNull
  public static ActivityNewRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_new_real_name_auth and returns the binding
    // created for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityNewRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_new_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout params from the XML are not resolved against
    // any container until the tree is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach are what the parentless inflate overload relies on.
    return ViewDataBinding.<ActivityNewRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_new_real_name_auth, null, false, component);
  }

  /**
   * Wraps a tree that already exists; the view should be the root of a tree inflated from
   * activity_new_real_name_auth.
   */
  public static ActivityNewRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected base bind picks the binding class registered for this layout id and builds it
    // over the existing views, which is why the cast to this type holds.
    return (ActivityNewRealNameAuthBinding)bind(component, view, R.layout.activity_new_real_name_auth);
  }
}
