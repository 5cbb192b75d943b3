/*
 * Gives typed access to the one RecyclerView of the meeting list layout, plus static factories
 * that produce the binding. Every inflate overload passes fragment_action_details_list_meeting to
 * ViewDataBinding.inflateInternal, and every bind overload passes it to ViewDataBinding.bind. The
 * short forms fill in DataBindingUtil's default component.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of fragment_action_details_list_meeting.
 */
public abstract class FragmentActionDetailsListMeetingBinding extends ViewDataBinding {
  /**
   * The list view, resolved by its id from the inflated layout.
   */
  @NonNull
  public final RecyclerView rvMeeting;

  /**
   * Keeps the list view once the base class has recorded component, root and field count.
   */
  protected FragmentActionDetailsListMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMeeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMeeting = rvMeeting;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view is not yet
   * added to it.
   */
  @NonNull
  public static FragmentActionDetailsListMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; a null component is accepted.
   */
  @NonNull
  @Deprecated
  public static FragmentActionDetailsListMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActionDetailsListMeetingBinding>inflateInternal(inflater, R.layout.fragment_action_details_list_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionDetailsListMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching; the caller places the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentActionDetailsListMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActionDetailsListMeetingBinding>inflateInternal(inflater, R.layout.fragment_action_details_list_meeting, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout without inflating.
   */
  public static FragmentActionDetailsListMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionDetailsListMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActionDetailsListMeetingBinding)bind(component, view, R.layout.fragment_action_details_list_meeting);
  }
}
