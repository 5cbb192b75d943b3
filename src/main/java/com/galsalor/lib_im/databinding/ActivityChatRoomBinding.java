/*
 * Gives typed access to the five views of the activity_chat_room layout: two action TextViews, a
 * send TextView, an input EditText and a message TextView. All creation goes through the static
 * inflate and bind factories. Each factory without a component argument looks up DataBindingUtil's
 * default component and forwards to its deprecated counterpart. Those counterparts hand the layout
 * id to ViewDataBinding, which returns the concrete binding. The fields are final and set once in
 * the constructor.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView addChartRoom;

  @NonNull
  public final TextView leaveChartRoom;

  @NonNull
  public final EditText sendEdit;

  @NonNull
  public final TextView sendRoom;

  @NonNull
  public final TextView showMessageText;

  /**
   * Stores the views located by the concrete subclass. _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addChartRoom, TextView leaveChartRoom, EditText sendEdit, TextView sendRoom,
      TextView showMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChartRoom = addChartRoom;
    this.leaveChartRoom = leaveChartRoom;
    this.sendEdit = sendEdit;
    this.sendRoom = sendRoom;
    this.showMessageText = showMessageText;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component and forwards to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_chat_room, using the default component.
   */
  public static ActivityChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the layout id passed in fixes which binding is
    // created.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }
}
