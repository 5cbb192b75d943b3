/*
 * Gives typed references to activity_voice_name: a label, an editable name field, a next button,
 * and the title bar. The title bar comes from an included layout and is exposed as its own
 * VoiceNameTitleBinding rather than as a plain view. The inflate and bind overloads all go through
 * ViewDataBinding with R.layout.activity_voice_name. Those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityVoiceNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  /**
   * Child binding of the included title layout. The subclass keeps it in step with this binding
   * for invalidation, lifecycle owner and rebinding.
   */
  @NonNull
  public final VoiceNameTitleBinding titleBar;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final EditText voiceName;

  /**
   * Subclasses pass the four members in this order; _localFieldCount sizes ViewDataBinding's table
   * of observed fields.
   */
  protected ActivityVoiceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, VoiceNameTitleBinding titleBar, TextView tvVoiceName, EditText voiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.titleBar = titleBar;
    this.tvVoiceName = tvVoiceName;
    this.voiceName = voiceName;
  }

  @NonNull
  public static ActivityVoiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; a null root means no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityVoiceNameBinding>inflateInternal(inflater, R.layout.activity_voice_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityVoiceNameBinding>inflateInternal(inflater, R.layout.activity_voice_name, null, false, component);
  }

  public static ActivityVoiceNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_voice_name.
    return (ActivityVoiceNameBinding)bind(component, view, R.layout.activity_voice_name);
  }
}
