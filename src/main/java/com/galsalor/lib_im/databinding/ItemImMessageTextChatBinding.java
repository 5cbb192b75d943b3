/*
 * Gives typed access to the item_im_message_text_chat layout through sixteen final fields: left
 * and right sets of head image, row layout and message-body image, text, order and product views,
 * plus four standalone TextViews. Static factories inflate the layout or wrap an existing view,
 * each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_im_message_text_chat, and that call chooses the concrete subclass that finds all
 * sixteen views. Callers only read the fields; the binding itself never sets any view content.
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
 * Views of item_im_message_text_chat.
 */
public abstract class ItemImMessageTextChatBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, not in layout order, and each is final and set once in the
   * constructor.
   */
  @NonNull
  public final TextView failFlagText;

  @NonNull
  public final TextView formNameText;

  /**
   * Each left field has a right field of the same type, for example leftHeadImg and rightHeadImg,
   * both ImageView.
   */
  @NonNull
  public final ImageView leftHeadImg;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final ImageView leftMessageBodyImg;

  @NonNull
  public final LinearLayout leftMessageBodyOrder;

  @NonNull
  public final LinearLayout leftMessageBodyProduct;

  @NonNull
  public final TextView leftMessageBodyText;

  /**
   * noSendText, failFlagText, formNameText and timeText have no left or right counterpart.
   */
  @NonNull
  public final TextView noSendText;

  @NonNull
  public final ImageView rightHeadImg;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ImageView rightMessageBodyImg;

  @NonNull
  public final LinearLayout rightMessageBodyOrder;

  @NonNull
  public final LinearLayout rightMessageBodyProduct;

  @NonNull
  public final TextView rightMessageBodyText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters follow the alphabetical field order; many share a type, so a subclass that swaps
   * two LinearLayouts, ImageViews or TextViews still compiles but fills the wrong field.
   */
  protected ItemImMessageTextChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView failFlagText, TextView formNameText, ImageView leftHeadImg, LinearLayout leftLl,
      ImageView leftMessageBodyImg, LinearLayout leftMessageBodyOrder,
      LinearLayout leftMessageBodyProduct, TextView leftMessageBodyText, TextView noSendText,
      ImageView rightHeadImg, LinearLayout rightLl, ImageView rightMessageBodyImg,
      LinearLayout rightMessageBodyOrder, LinearLayout rightMessageBodyProduct,
      TextView rightMessageBodyText, TextView timeText) {
    // Every field is assigned after the parent constructor returns, so none can be read from
    // inside it.
    super(_bindingComponent, _root, _localFieldCount);
    this.failFlagText = failFlagText;
    this.formNameText = formNameText;
    this.leftHeadImg = leftHeadImg;
    this.leftLl = leftLl;
    this.leftMessageBodyImg = leftMessageBodyImg;
    this.leftMessageBodyOrder = leftMessageBodyOrder;
    this.leftMessageBodyProduct = leftMessageBodyProduct;
    this.leftMessageBodyText = leftMessageBodyText;
    this.noSendText = noSendText;
    this.rightHeadImg = rightHeadImg;
    this.rightLl = rightLl;
    this.rightMessageBodyImg = rightMessageBodyImg;
    this.rightMessageBodyOrder = rightMessageBodyOrder;
    this.rightMessageBodyProduct = rightMessageBodyProduct;
    this.rightMessageBodyText = rightMessageBodyText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemImMessageTextChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageTextChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which lets a list adapter attach the row itself later.
    return ViewDataBinding.<ItemImMessageTextChatBinding>inflateInternal(inflater, R.layout.item_im_message_text_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImMessageTextChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes are not resolved against one and the row
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageTextChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, like the two-argument overload.
    return ViewDataBinding.<ItemImMessageTextChatBinding>inflateInternal(inflater, R.layout.item_im_message_text_chat, null, false, component);
  }

  public static ItemImMessageTextChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImMessageTextChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated item_im_message_text_chat; the parent's bind
    // returns ViewDataBinding, hence the cast.
    return (ItemImMessageTextChatBinding)bind(component, view, R.layout.item_im_message_text_chat);
  }
}
