/*
 * Gives typed access to twenty views of the item_match_info layout, including a RecyclerView,
 * three EditText fields, several text views, two images and the LinearLayout and RelativeLayout
 * containers around them, and offers static factories to inflate the layout or wrap a view from
 * it. Short overloads add DataBindingUtil's default component and delegate to the overloads that
 * take one. A concrete subclass maps the views by id and passes them to the protected constructor,
 * whose final fields then stay fixed.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.galsalor.lib_action.R;

/**
 * Views of item_match_info.
 */
public abstract class ItemMatchInfoBinding extends ViewDataBinding {
  /**
   * The RecyclerView from slot 3, mapped to R.id.company_rv; it arrives without an adapter or
   * layout manager set by this class.
   */
  @NonNull
  public final RecyclerView companyRv;

  @NonNull
  public final TextView desText;

  /**
   * Declared as plain View, so widget methods need a cast.
   */
  @NonNull
  public final View down;

  /**
   * EditText from slot 11, mapped to R.id.ed_id_card; formNameEdit and shortNameEdit are the other
   * two EditText fields.
   */
  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final EditText formNameEdit;

  /**
   * LinearLayout from slot 15, mapped to R.id.head_ll.
   */
  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final TextView headRequiredText;

  @NonNull
  public final TextView headText;

  /**
   * ImageView from slot 18, mapped to R.id.img; imgDelete comes from slot 19.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llIdCard;

  /**
   * RelativeLayout from slot 16; showPicRl is the one from slot 17.
   */
  @NonNull
  public final RelativeLayout selectPicRl;

  @NonNull
  public final EditText shortNameEdit;

  @NonNull
  public final LinearLayout shortNameLl;

  @NonNull
  public final TextView shortNameText;

  @NonNull
  public final RelativeLayout showPicRl;

  @NonNull
  public final TextView switchCountryText;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not slot order: companyRv is first but sits in slot 3, and
   * headText comes from slot 1.
   */
  protected ItemMatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView companyRv, TextView desText, View down, EditText edIdCard,
      TextView fieldNameText, EditText formNameEdit, LinearLayout headLl, TextView headRequiredText,
      TextView headText, ImageView img, ImageView imgDelete, LinearLayout llIdCard,
      RelativeLayout selectPicRl, EditText shortNameEdit, LinearLayout shortNameLl,
      TextView shortNameText, RelativeLayout showPicRl, TextView switchCountryText,
      TextView tvIdCard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyRv = companyRv;
    this.desText = desText;
    this.down = down;
    this.edIdCard = edIdCard;
    this.fieldNameText = fieldNameText;
    this.formNameEdit = formNameEdit;
    this.headLl = headLl;
    this.headRequiredText = headRequiredText;
    this.headText = headText;
    this.img = img;
    this.imgDelete = imgDelete;
    this.llIdCard = llIdCard;
    this.selectPicRl = selectPicRl;
    this.shortNameEdit = shortNameEdit;
    this.shortNameLl = shortNameLl;
    this.shortNameText = shortNameText;
    this.showPicRl = showPicRl;
    this.switchCountryText = switchCountryText;
    this.tvIdCard = tvIdCard;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root.
   */
  @NonNull
  public static ItemMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchInfoBinding>inflateInternal(inflater, R.layout.item_match_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is unattached and has no container layout parameters.
   */
  @NonNull
  public static ItemMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchInfoBinding>inflateInternal(inflater, R.layout.item_match_info, null, false, component);
  }

  /**
   * Casts through the overload below, so the view must have been inflated from item_match_info.
   */
  public static ItemMatchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchInfoBinding)bind(component, view, R.layout.item_match_info);
  }
}
