/*
 * Gives callers typed access to a layout whose views come in left_ and right_ sets of head image,
 * wrapper layout, and text, image, product and order bodies, plus time and name text views. The
 * concrete subclass looks each view up by id and passes it to the protected constructor. Inflate
 * overloads lacking a component fill in DataBindingUtil's default one and end in inflateInternal,
 * while bind wraps an already inflated view.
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
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_message_text_chat, holding its 14 views. Every field is final and set once by the constructor.
 */
public abstract class ItemMessageTextChatBinding extends ViewDataBinding {
    @NonNull
    public final TextView formNameText;
    /**
     * The left_ fields and the right_ fields below mirror one another view type for view type:
     * ImageView head, LinearLayout wrapper, ImageView, order and product LinearLayouts, and
     * TextView body.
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
    /**
     * Last constructor argument, filled by the subclass from slot 9 of its lookup array.
     */
    @NonNull
    public final TextView timeText;

    /**
     * The fourteen view arguments arrive in alphabetical order of field name, not in the order the
     * subclass numbers its slots, so any reordering must keep both sides in step.
     */
    protected ItemMessageTextChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView formNameText, ImageView leftHeadImg, LinearLayout leftLl, ImageView leftMessageBodyImg
        , LinearLayout leftMessageBodyOrder, LinearLayout leftMessageBodyProduct, TextView leftMessageBodyText, ImageView rightHeadImg
        , LinearLayout rightLl, ImageView rightMessageBodyImg, LinearLayout rightMessageBodyOrder, LinearLayout rightMessageBodyProduct
        , TextView rightMessageBodyText, TextView timeText
    ) {
        // _localFieldCount is 0 from the subclass, so the base tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.formNameText = formNameText;
        this.leftHeadImg = leftHeadImg;
        this.leftLl = leftLl;
        this.leftMessageBodyImg = leftMessageBodyImg;
        this.leftMessageBodyOrder = leftMessageBodyOrder;
        this.leftMessageBodyProduct = leftMessageBodyProduct;
        this.leftMessageBodyText = leftMessageBodyText;
        this.rightHeadImg = rightHeadImg;
        this.rightLl = rightLl;
        this.rightMessageBodyImg = rightMessageBodyImg;
        this.rightMessageBodyOrder = rightMessageBodyOrder;
        this.rightMessageBodyProduct = rightMessageBodyProduct;
        this.rightMessageBodyText = rightMessageBodyText;
        this.timeText = timeText;
    }

    @NonNull
    public static ItemMessageTextChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageTextChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_text_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageTextChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageTextChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is returned unattached and without
        // layout params from a parent.
        return ViewDataBinding.<ItemMessageTextChatBinding>inflateInternal(inflater, R.layout.item_message_text_chat, null, false, component);
    }
    public static ItemMessageTextChatBinding bind(@NonNull View view) {
        // Default-component shortcut for the deprecated overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageTextChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_message_text_chat.
        return (ItemMessageTextChatBinding)bind(component, view, R.layout.item_message_text_chat);
    }
}
