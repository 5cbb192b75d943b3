/*
 * Holds nine views of the item_action_details_child_meeting layout as final fields, including a
 * RecyclerView for the guest list and an UnderLineTextView for the theme. Static factories either
 * inflate this layout or bind a view that was already inflated from it. Each factory without a
 * component reads DataBindingUtil's default component and forwards to the deprecated overload
 * carrying the layout id. The protected constructor is the only place the fields are set, and a
 * subclass supplies the views in parameter order.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.view.UnderLineTextView;

/**
 * Views of item_action_details_child_meeting.
 */
public abstract class ItemActionDetailsChildMeetingBinding extends ViewDataBinding {
  /**
   * Guest list RecyclerView; the implementation class takes it from the slot for guest_list.
   */
  @NonNull
  public final RecyclerView guestList;

  /**
   * Theme container, from the slot for ll_theme.
   */
  @NonNull
  public final LinearLayout llTheme;

  /**
   * Theme text as UnderLineTextView. The view found at tv_theme must be that type, or the
   * implementation's cast fails.
   */
  @NonNull
  public final UnderLineTextView tvTheme;

  /**
   * Text from the slot for tv_theme_in.
   */
  @NonNull
  public final TextView tvThemeIn;

  /**
   * Text from the slot for tv_theme_title.
   */
  @NonNull
  public final TextView tvThemeTitle;

  /**
   * Time text, from the slot for tv_time.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Text from the slot for tv_title_guest.
   */
  @NonNull
  public final TextView tvTitleGuest;

  /**
   * Text from the slot for tv_title_two.
   */
  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Nine views in this fixed order; _localFieldCount is forwarded to the base class as the
   * observed-field count.
   */
  protected ItemActionDetailsChildMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView guestList, LinearLayout llTheme, UnderLineTextView tvTheme, TextView tvThemeIn,
      TextView tvThemeTitle, TextView tvTime, TextView tvTitle, TextView tvTitleGuest,
      TextView tvTitleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestList = guestList;
    this.llTheme = llTheme;
    this.tvTheme = tvTheme;
    this.tvThemeIn = tvThemeIn;
    this.tvThemeTitle = tvThemeTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleGuest = tvTitleGuest;
    this.tvTitleTwo = tvTitleTwo;
  }

  @NonNull
  public static ItemActionDetailsChildMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsChildMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. Otherwise root, if any, only provides
    // layout parameters.
    return ViewDataBinding.<ItemActionDetailsChildMeetingBinding>inflateInternal(inflater, R.layout.item_action_details_child_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsChildMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsChildMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns an unattached root.
    return ViewDataBinding.<ItemActionDetailsChildMeetingBinding>inflateInternal(inflater, R.layout.item_action_details_child_meeting, null, false, component);
  }

  public static ItemActionDetailsChildMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsChildMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast assumes a binder of this type is returned.
    return (ItemActionDetailsChildMeetingBinding)bind(component, view, R.layout.item_action_details_child_meeting);
  }
}
