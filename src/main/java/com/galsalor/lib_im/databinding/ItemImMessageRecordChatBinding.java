/*
 * Gives typed access to the item_im_message_record_chat layout through eight final fields, matched
 * left and right head images, row layouts and message-body layouts, plus two TextViews, and offers
 * static factories that inflate the layout or wrap an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_im_message_record_chat, and that call chooses the concrete subclass that finds the
 * eight views and passes them to the constructor.
 */
package com.galsalor.lib_im.databinding;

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

import com.galsalor.lib_im.R;

/**
 * Views of item_im_message_record_chat.
 */
public abstract class ItemImMessageRecordChatBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor; the fields are in alphabetical order,
   * not in layout order.
   */
  @NonNull
  public final TextView formNameText;

  /**
   * leftHeadImg and rightHeadImg have the same type, as do the two ...Ll and the two
   * ...MessageBodyRecord pairs.
   */
  @NonNull
  public final ImageView leftHeadImg;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final LinearLayout leftMessageBodyRecord;

  @NonNull
  public final ImageView rightHeadImg;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final LinearLayout rightMessageBodyRecord;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters follow the alphabetical field order; because several have the same type, a subclass
   * that swaps two LinearLayouts or two ImageViews still compiles but wires the wrong view.
   */
  protected ItemImMessageRecordChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formNameText, ImageView leftHeadImg, LinearLayout leftLl,
      LinearLayout leftMessageBodyRecord, ImageView rightHeadImg, LinearLayout rightLl,
      LinearLayout rightMessageBodyRecord, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formNameText = formNameText;
    this.leftHeadImg = leftHeadImg;
    this.leftLl = leftLl;
    this.leftMessageBodyRecord = leftMessageBodyRecord;
    this.rightHeadImg = rightHeadImg;
    this.rightLl = rightLl;
    this.rightMessageBodyRecord = rightMessageBodyRecord;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemImMessageRecordChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageRecordChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which lets a list adapter attach the row later.
    return ViewDataBinding.<ItemImMessageRecordChatBinding>inflateInternal(inflater, R.layout.item_im_message_record_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImMessageRecordChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout_ attributes are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageRecordChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the two-argument overload, null and false.
    return ViewDataBinding.<ItemImMessageRecordChatBinding>inflateInternal(inflater, R.layout.item_im_message_record_chat, null, false, component);
  }

  public static ItemImMessageRecordChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImMessageRecordChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated item_im_message_record_chat; the parent's bind
    // returns ViewDataBinding, hence the cast.
    return (ItemImMessageRecordChatBinding)bind(component, view, R.layout.item_im_message_record_chat);
  }
}
