/*
 * Exposes the thirty views of the activity_ai_create_edit layout as typed final fields, plus the
 * included title bar binding. The views are four text inputs, five image views, a switch, two
 * lists, six row containers and twelve text views. A subclass that has already looked the views up
 * assigns each field exactly once in the constructor. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones that take it explicitly.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

public abstract class ActivityAiCreateEditBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, not in layout order; the subclass reads each one from its
   * own numbered slot in the lookup array.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView customSelect;

  @NonNull
  public final TextView customTimeConfirm;

  @NonNull
  public final TextView customTimeDefault;

  @NonNull
  public final EditText customTimeEdit;

  @NonNull
  public final LinearLayout customTimeEditContainer;

  @NonNull
  public final LinearLayout customTimeLl;

  @NonNull
  public final TextView customTimeModify;

  @NonNull
  public final TextView customTimeValue;

  @NonNull
  public final ImageView digitalHumanArrow;

  @NonNull
  public final LinearLayout digitalHumanLl;

  @NonNull
  public final TextView digitalHumanSelect;

  @NonNull
  public final TextView digitalHumanText;

  /**
   * This is a binding rather than a View, so the title bar's views are reached through it and the
   * subclass keeps it in step with this binding's rebinds and lifecycle owner.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final ImageView isAiTextNo;

  @NonNull
  public final ImageView isAiTextYes;

  @NonNull
  public final TextView mateVoice;

  @NonNull
  public final LinearLayout mateVoiceLl;

  @NonNull
  public final TextView saveData;

  @NonNull
  public final LinearLayout saveDataLl;

  @NonNull
  public final TextView seletMateVoice;

  @NonNull
  public final EditText templateName;

  @NonNull
  public final EditText title;

  @NonNull
  public final SwitchCompat transitionSwitch;

  @NonNull
  public final RecyclerView uploadRv;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final LinearLayout videoTimeLl;

  @NonNull
  public final RecyclerView videoTimeRv;

  @NonNull
  public final TextView videoTimeText;

  /**
   * The subclass call must match this parameter order exactly. Many parameters share a type, for
   * example twelve TextViews and five ImageViews, so swapping two of them still compiles but wires
   * a field to the wrong view.
   */
  protected ActivityAiCreateEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, EditText content, TextView contentText,
      ImageView customSelect, TextView customTimeConfirm, TextView customTimeDefault,
      EditText customTimeEdit, LinearLayout customTimeEditContainer, LinearLayout customTimeLl,
      TextView customTimeModify, TextView customTimeValue, ImageView digitalHumanArrow,
      LinearLayout digitalHumanLl, TextView digitalHumanSelect, TextView digitalHumanText,
      BaseVideoTitleBinding include, ImageView isAiTextNo, ImageView isAiTextYes, TextView mateVoice,
      LinearLayout mateVoiceLl, TextView saveData, LinearLayout saveDataLl,
      TextView seletMateVoice, EditText templateName, EditText title,
      SwitchCompat transitionSwitch, RecyclerView uploadRv, TextView uploadText,
      LinearLayout videoTimeLl, RecyclerView videoTimeRv, TextView videoTimeText) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.contentText = contentText;
    this.customSelect = customSelect;
    this.customTimeConfirm = customTimeConfirm;
    this.customTimeDefault = customTimeDefault;
    this.customTimeEdit = customTimeEdit;
    this.customTimeEditContainer = customTimeEditContainer;
    this.customTimeLl = customTimeLl;
    this.customTimeModify = customTimeModify;
    this.customTimeValue = customTimeValue;
    this.digitalHumanArrow = digitalHumanArrow;
    this.digitalHumanLl = digitalHumanLl;
    this.digitalHumanSelect = digitalHumanSelect;
    this.digitalHumanText = digitalHumanText;
    this.include = include;
    this.isAiTextNo = isAiTextNo;
    this.isAiTextYes = isAiTextYes;
    this.mateVoice = mateVoice;
    this.mateVoiceLl = mateVoiceLl;
    this.saveData = saveData;
    this.saveDataLl = saveDataLl;
    this.seletMateVoice = seletMateVoice;
    this.templateName = templateName;
    this.title = title;
    this.transitionSwitch = transitionSwitch;
    this.uploadRv = uploadRv;
    this.uploadText = uploadText;
    this.videoTimeLl = videoTimeLl;
    this.videoTimeRv = videoTimeRv;
    this.videoTimeText = videoTimeText;
  }

  @NonNull
  public static ActivityAiCreateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated root gets layout params from root
    // without being added to it.
    return ViewDataBinding.<ActivityAiCreateEditBinding>inflateInternal(inflater, R.layout.activity_ai_create_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root's XML layout params are not resolved until the caller
    // adds the view to a container.
    return ViewDataBinding.<ActivityAiCreateEditBinding>inflateInternal(inflater, R.layout.activity_ai_create_edit, null, false, component);
  }

  public static ActivityAiCreateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCreateEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind picks the activity_ai_create_edit binding; view is
    // expected to be that layout's root.
    return (ActivityAiCreateEditBinding)bind(component, view, R.layout.activity_ai_create_edit);
  }
}
